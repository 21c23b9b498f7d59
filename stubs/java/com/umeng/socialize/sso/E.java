/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

/** A platform's sign-in handler. */
public abstract class E {
    private final int requestCode;

    protected E(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** The platform's activity result: nothing to do without the platform. */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** Registers this handler. */
    public void k() {
        SocializeConfig.getGlobal().a(this);
    }
}
