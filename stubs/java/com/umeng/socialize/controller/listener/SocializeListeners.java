/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.controller.listener;

import java.util.Map;

public class SocializeListeners {
    public interface UMDataListener {
        /** The request starts. */
        void a();

        /** The answer: status 200 and the platform user's data, or another status. */
        void a(int status, Map<String, Object> data);
    }
}
