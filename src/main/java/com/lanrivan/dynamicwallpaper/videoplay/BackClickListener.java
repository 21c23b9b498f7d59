/*
 * Click handler that closes the playback screen by finishing the VideoPlayActivity it was given.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final VideoPlayActivity activity;

	BackClickListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
