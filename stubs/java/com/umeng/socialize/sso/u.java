/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

/** QQ sign-in. */
public class u extends E {
    public u(Activity activity, String appId, String appKey) {
        super(5657);
    }

    /** The page a share links to: nothing is shared without the platform. */
    public void d(String targetUrl) {
    }
}
