/*
 * parse() returns the body untouched and onResult does nothing. onHeader toasts its value on the
 * play activity and ignores the key.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

/**
 * The answer to the report that the video was set as wallpaper: only a refusal is shown.
 */
class VideoPlayCallbackAdapter implements ResponseHandler<String> {
	final VideoPlayActivity activity;

	VideoPlayCallbackAdapter(VideoPlayActivity activity) {
		this.activity = activity;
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
		ToastUtils.showMessage(activity, value);
	}
}
