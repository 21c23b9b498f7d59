/*
 * Handles the response to the profile request made by LoginManager.login. parse turns the body
 * into a User, onResult stores that user when it has a phone number and broadcasts login success
 * either way, and onHeader shows the header message or, on the relogin code, restarts device
 * registration.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.content.Intent;
import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.model.User;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

class LoginCallback implements ResponseHandler<User> {
	final LoginManager loginManager;

	LoginCallback(LoginManager loginManager) {
		this.loginManager = loginManager;
	}

	@Override
	public void onResult(User data) {
		onLoginSuccess(data);
	}

	@Override
	public User parse(String json) {
		return parseUser(json);
	}

	@Override
	public void onHeader(String code, String headerMessage) {
		// On the relogin code the token is blanked and register runs again; its TokenCallback
		// stores a new token and calls login, which starts this flow over. code must not be null
		// here.
		if (code.equals(Constants.ResponseCodes.CODE_RELOGIN)) {
			ToastUtils.showMessage(loginManager.context, loginManager.context
					.getResources().getString(R.string.relogin));
			Preferences.setToken("");
			loginManager.register(loginManager.context);
		} else {
			ToastUtils.showMessage(loginManager.context, headerMessage);
		}
	}

	public User parseUser(String json) {
		User user = null;
		if (!TextUtils.isEmpty(json)) {
			user = JsonUtils.fromJson(User.class, json);
		} else {
			// An empty body yields an empty User instead of null, so onLoginSuccess can call
			// getPhone without a null check.
			user = new User();
		}
		return user;
	}

	public void onLoginSuccess(User user) {
		String phone = user.getPhone();
		// A user with no phone is not stored, so isLoggedIn stays false, but the success broadcast
		// is still sent.
		if (phone != null && phone.length() > 0) {
			loginManager.setUser(user);
		}
		Intent intent = new Intent(Constants.BroadcastActions.LOGIN_SUCCESS_ACTION);
		loginManager.context.sendBroadcast(intent);
	}

}
