/*
 * Plays two roles for the menu view: as a Handler it takes the cropped bitmap, encodes it and
 * starts the upload, and as the upload's ResponseHandler it receives the reply. photo and data are
 * kept between these steps so the success path can show the same bitmap and broadcast the same
 * encoded string.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;
import com.lanrivan.dynamicwallpaper.videoplay.BitmapEncoder;

/**
 * Receives the cropped avatar, uploads it as base64 PNG and, once the server has it, shows it and
 * tells the title bar. The loading dialog ends either way.
 */
class BehindMenuHandler extends Handler implements ResponseHandler<String> {
	final BehindMenuView view;
	private Bitmap photo;
	private String data;

	BehindMenuHandler(BehindMenuView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		photo = (Bitmap) msg.obj;
		data = BitmapEncoder.encode(photo);
		view.showLoading(view.context.getString(R.string.uploadding));
		// The request is stored on the view so that cancelling the loading dialog can cancel it.
		view.updateRequest = BaseActivity.apiClient.uploadAvatar(data, "png", this);
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public void onResult(String result) {
		view.hideLoading();
		view.avatarImage.setImageBitmap(photo);
		Intent intent = new Intent("broad_avatar_changed");
		intent.putExtra("avatar", data);
		view.context.sendBroadcast(intent);
	}

	@Override
	public void onHeader(String key, String value) {
		// A header callback takes the failure path: its value is shown as a toast and the avatar
		// stays unchanged.
		view.hideLoading();
		ToastUtils.showMessage(view.context, value);
	}
}
