/*
 * Restarts the playback screen's VideoView each time the clip ends, so the video loops.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final VideoPlayActivity activity;

	VideoCompletionListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		activity.videoView.start();
	}
}
