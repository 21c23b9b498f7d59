/*
 * Handles the server reply to a nickname change made from the side menu view, passing the response
 * body through parse unchanged.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

/**
 * The nickname update: on success the new name shows and edit mode ends; on error the message.
 */
class CommitCallback implements ResponseHandler<String> {
	final BehindMenuView view;
	private final String nickname;

	CommitCallback(BehindMenuView view, String nickname) {
		this.view = view;
		this.nickname = nickname;
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public void onResult(String result) {
		view.hideLoading();
		// The name shown is the one that was sent, not anything read from the response.
		view.userName.setText(nickname);
		view.userNameEdit.setVisibility(View.GONE);
		view.saveImage.setVisibility(View.GONE);
		view.userName.setVisibility(View.VISIBLE);
		view.editorImage.setVisibility(View.VISIBLE);
		ToastUtils.showMessageById(view.context, R.string.modify_username_success);
	}

	/**
	 * Errors come in as a header value; only the value is shown and the key is ignored. The
	 * loading indicator is hidden on both paths.
	 */
	@Override
	public void onHeader(String key, String value) {
		view.hideLoading();
		ToastUtils.showMessage(view.context, value);
	}
}
