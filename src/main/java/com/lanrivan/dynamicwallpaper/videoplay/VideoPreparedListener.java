/*
 * Once the VideoView is prepared, starts playback and posts empty message 0 to the activity's
 * handler after 100 milliseconds.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoPlayActivity activity;

	VideoPreparedListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		activity.videoView.start();
		activity.handler.sendEmptyMessageDelayed(0, 100);
	}
}
