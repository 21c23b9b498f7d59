/*
 * Error callback for the recording screen's player; returning false reports the error as not
 * handled here.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class RecordErrorListener implements MediaPlayer.OnErrorListener {
	final VideoRecordActivity activity;

	RecordErrorListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		return false;
	}
}
