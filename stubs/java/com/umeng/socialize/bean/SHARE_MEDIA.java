/*
 * Stand-in for the umeng social SDK (third-party sign-in), which cannot be had. Nobody is signed in
 * to any platform: UMSocialService answers with a status other than 200, unless a test has given it
 * a platform user through UMSocialService.signIn.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA
}
