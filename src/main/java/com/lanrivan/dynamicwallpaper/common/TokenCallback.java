/*
 * Handles the response to the device registration request. parse maps an empty body to null, and
 * handleToken shows the token-failure toast for a null or non-JSON body. Otherwise it stores the
 * "token" field, clears the token-type flag and calls LoginManager.login to fetch the profile.
 * onHeader only shows the server's header message.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class TokenCallback implements ResponseHandler<String> {
	final LoginManager loginManager;

	TokenCallback(LoginManager loginManager) {
		this.loginManager = loginManager;
	}

	@Override
	public void onResult(String data) {
		handleToken(data);
	}

	@Override
	public String parse(String json) {
		// An empty body becomes null, which handleToken reports with the token failure toast, as
		// it does a body that is not JSON.
		return nonEmptyOrNull(json);
	}

	public void handleToken(String data) {
		if (data == null) {
			ToastUtils.showMessage(loginManager.context, loginManager.context
					.getResources().getString(R.string.get_token_failed));
		} else {
			JSONObject jsonObject = null;
			try {
				jsonObject = new JSONObject(data);
			} catch (JSONException e) {
				// After the toast, jsonObject stays null, so nothing is stored and login is not
				// called.
				e.printStackTrace();
				ToastUtils.showMessage(loginManager.context, loginManager.context
						.getResources().getString(R.string.get_token_failed));
			}
			if (jsonObject != null) {
				// optString returns "" when the field is absent, so a JSON body without "token"
				// stores an empty token and still goes on to login; the next LoginManager.start
				// then registers again because the token is empty.
				Preferences.setToken(jsonObject.optString("token"));
				Preferences.setTokenType(false);
				loginManager.login();
			}
		}
	}

	@Override
	public void onHeader(String code, String headerMessage) {
		ToastUtils.showMessage(loginManager.context, headerMessage);
	}

	public String nonEmptyOrNull(String json) {
		return TextUtils.isEmpty(json) ? null : json;
	}
}
