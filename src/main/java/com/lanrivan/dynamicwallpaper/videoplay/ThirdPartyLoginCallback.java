/*
 * Inherits every step from VerifyCodeCallback, so the phone login and third-party logins end the
 * same way.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

/**
 * The answer to a login through QQ, WeChat or Weibo: handled as a phone login's.
 */
class ThirdPartyLoginCallback extends VerifyCodeCallback {

	ThirdPartyLoginCallback(LoginDialog dialog) {
		super(dialog);
	}
}
