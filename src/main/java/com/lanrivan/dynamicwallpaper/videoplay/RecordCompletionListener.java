/*
 * Restarts the recording screen's VideoView whenever playback completes, so the clip loops.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class RecordCompletionListener implements MediaPlayer.OnCompletionListener {
	final VideoRecordActivity activity;

	RecordCompletionListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mediaplayer) {
		activity.videoView.start();
	}
}
