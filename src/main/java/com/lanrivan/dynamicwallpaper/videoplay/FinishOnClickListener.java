/*
 * Finishes the given play activity whenever the dialog button it is attached to is pressed,
 * whichever button or dialog reports the click.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.DialogInterface;

/**
 * The flow-mode dialog's quit: leave the play screen without downloading.
 */
class FinishOnClickListener implements DialogInterface.OnClickListener {
	final VideoPlayActivity activity;

	FinishOnClickListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
