/*
 * Any message, whatever its what value, hides the activity's cover view. Nothing here shows the
 * cover again, so one message is enough.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Once playback has started, the cover image gives way to the video.
 */
class VideoPlayHandler extends Handler {
	final VideoPlayActivity activity;

	VideoPlayHandler(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.coverView.setVisibility(View.GONE);
	}
}
