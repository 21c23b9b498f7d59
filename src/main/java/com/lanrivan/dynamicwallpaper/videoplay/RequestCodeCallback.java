/*
 * parse() passes the body through unchanged and a successful result needs no action. The header
 * callback carries the server's text.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

/**
 * The code request: a refusal shows its message and ends the countdown so another can be asked.
 */
class RequestCodeCallback implements ResponseHandler<String> {
	final LoginDialog dialog;

	RequestCodeCallback(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public void onResult(String result) {
	}

	@Override
	public void onHeader(String key, String value) {
		ToastUtils.showMessage(dialog.activity, value);
		// cancel() stops the ticks but never calls onFinish(), so onFinish() is called by hand to
		// run the countdown's end handling now.
		dialog.countDown.cancel();
		dialog.countDown.onFinish();
	}
}
