/*
 * Stand-in for the Weibo SDK's sign-in, which cannot be had. Nobody can authorise here: SsoHandler
 * answers "cancelled", unless a test has given it a token bundle through SsoHandler.answerWith.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
