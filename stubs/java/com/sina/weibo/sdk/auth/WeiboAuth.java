/*
 * Stand-in for the Weibo SDK's sign-in, which cannot be had. Nobody can authorise here: SsoHandler
 * answers "cancelled", unless a test has given it a token bundle through SsoHandler.answerWith.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {

    /** The app's registration, or once authorised the token it was given. */
    public static class AuthInfo {
        String token;
        long expiresAt;

        /**
         * This constructor keeps none of its arguments, unlike the Weibo SDK's AuthInfo, which
         * holds the app key, redirect URL and scope.
         */
        public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        }

        /** A token that has not expired. */
        public boolean isValid() {
            return token != null && token.length() > 0 && System.currentTimeMillis() < expiresAt;
        }
    }

    public WeiboAuth(Context context, AuthInfo authInfo) {
    }
}
