package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class RecordErrorListener implements MediaPlayer.OnErrorListener {
	final VideoRecordActivity activity;

	RecordErrorListener(VideoRecordActivity videoplayactivity) {
		activity = videoplayactivity;
	}

	@Override
	public boolean onError(MediaPlayer mediaplayer, int i, int j) {
		// Returning false makes MediaPlayer call its completion listener after the error.
		return false;
	}
}
