/*
 * Handles the server's answer to a login from LoginDialog. parse() passes the body through
 * unchanged. On a refusal, the message arrives through onHeader with its key ignored.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The login answer: the user's token is stored, the profile fetched (which announces the login)
 * and the dialog closed; a refusal shows its message.
 */
class VerifyCodeCallback implements ResponseHandler<String> {
	final LoginDialog dialog;

	VerifyCodeCallback(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public void onResult(String result) {
		// The loading dialog is dismissed first so that it closes on every path, including the
		// format error below.
		LoadingDialog.getInstance(dialog.activity).dismiss();
		try {
			// Throws, and so goes to the catch, when the body is not a JSON object or has no
			// "token" key.
			Preferences.setToken(new JSONObject(result).getString("token"));
		} catch (JSONException e) {
			ToastUtils.showMessageById(dialog.activity, R.string.invalid_data_format);
			// After a format error nothing more happens. The token type, the login and the
			// dismissal are all skipped, and the dialog stays open for another try.
			return;
		}
		// The token type is set only after the token itself has been stored.
		Preferences.setTokenType(true);
		LoginManager.getInstance(dialog.activity).login();
		ToastUtils.showMessageById(dialog.activity, R.string.login_success);
		dialog.dismiss();
	}

	@Override
	public void onHeader(String key, String value) {
		LoadingDialog.getInstance(dialog.activity).dismiss();
		ToastUtils.showMessage(dialog.activity, value);
	}
}
