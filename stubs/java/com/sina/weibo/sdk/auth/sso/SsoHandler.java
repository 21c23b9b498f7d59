/*
 * Stand-in for the Weibo SDK's sign-in, which cannot be had. Nobody can authorise here: SsoHandler
 * answers "cancelled", unless a test has given it a token bundle through SsoHandler.answerWith.
 * Signing out asks no server: it answers from the token it is given.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthListener;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestCallback;
import com.sina.weibo.sdk.utils.LogUtil;

public class SsoHandler {
    private static Bundle answer;

    /** For tests only: the token bundle authorisation answers with from now on (null: cancelled). */
    public static synchronized void answerWith(Bundle values) {
        answer = values;
    }

    public SsoHandler(Activity activity, WeiboAuth weiboAuth) {
    }

    /**
     * Answers at once on the calling thread, unlike the Weibo SDK, which opens the Weibo app or a
     * web sign-in page and answers later.
     */
    public void authorize(AuthListener listener) {
        Bundle values;
        synchronized (SsoHandler.class) {
            values = answer;
        }
        if (values == null) {
            listener.onAuthCancel();
        } else {
            listener.onAuthSuccess(new Bundle(values));
        }
    }

    /** Signs the token out: one that has not expired is signed out, an expired one gets error 21317. */
    public void logout(WeiboAuth.AuthInfo token, RequestCallback listener) {
        listener.onResponse(token.isValid() ? "{\"result\":\"true\"}"
                : "{\"error\":\"expired_token\",\"error_code\":21317}");
    }

    /** The Weibo app's activity result: there is none without it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResponse(String response) {
        LogUtil.error("SsoHandler", "response " + response);
    }

    public void onError(WeiboException e) {
        LogUtil.error("SsoHandler", "error " + e.getMessage());
    }
}
