/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.HashMap;
import java.util.Map;

public class UMSocialService {
    public static final int STATUS_NOT_SIGNED_IN = 40000;

    private static final Map<SHARE_MEDIA, Map<String, Object>> users = new HashMap<SHARE_MEDIA, Map<String, Object>>();

    /** For tests only: the user the platform answers with from now on (null: nobody). */
    public static synchronized void signIn(SHARE_MEDIA platform, Map<String, Object> user) {
        users.put(platform, user);
    }

    /** Asks the platform for the signed-in user's data. */
    public void a(Activity activity, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.a();
        Map<String, Object> user;
        synchronized (UMSocialService.class) {
            user = users.get(platform);
        }
        if (user == null) {
            listener.a(STATUS_NOT_SIGNED_IN, null);
        } else {
            listener.a(200, new HashMap<String, Object>(user));
        }
    }

    /** The sign-in handlers' registry. */
    public SocializeConfig b() {
        return SocializeConfig.getGlobal();
    }
}
