/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.weixin.a;

import android.app.Activity;

import com.umeng.socialize.sso.E;

/** WeChat sign-in. */
public class a_2 extends E {
    public a_2(Activity activity, String appId, String appSecret) {
        super(5660);
    }
}
