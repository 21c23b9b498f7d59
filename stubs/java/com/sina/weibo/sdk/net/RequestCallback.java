/*
 * Stand-in for the Weibo SDK's sign-in, which cannot be had. Nobody can authorise here: SsoHandler
 * answers "cancelled", unless a test has given it a token bundle through SsoHandler.answerWith.
 */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestCallback {
    void onResponse(String response);

    void onError(WeiboException e);
}
