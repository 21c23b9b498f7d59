/*
 * Stand-in for the Weibo SDK's sign-in, which cannot be had. Nobody can authorise here: SsoHandler
 * answers "cancelled", unless a test has given it a token bundle through SsoHandler.answerWith.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public class TokenParser {

    /** The token of an authorisation answer: access_token, and expires_in seconds from now. */
    public static WeiboAuth.AuthInfo parse(Bundle values) {
        WeiboAuth.AuthInfo info = new WeiboAuth.AuthInfo(null, null, null, null);
        info.token = values.getString("access_token");
        String expiresIn = values.getString("expires_in");
        info.expiresAt = System.currentTimeMillis() + (expiresIn == null ? 0 : Long.parseLong(expiresIn) * 1000);
        return info;
    }
}
