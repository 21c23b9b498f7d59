/*
 * Stand-in for the Weibo SDK's sign-in, which cannot be had. Nobody can authorise here: SsoHandler
 * answers "cancelled", unless a test has given it a token bundle through SsoHandler.answerWith.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface AuthListener {
    void onAuthSuccess(Bundle values);

    void onAuthCancel();

    void onAuthError(WeiboException e);
}
