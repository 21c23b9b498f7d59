/*
 * Carries the play activity and a URL from the moment the dialog is built to the click, which then
 * starts that URL's download on the activity. The listener does not check which button was
 * pressed.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.DialogInterface;

/**
 * The flow-mode dialog's OK: download the video anyway.
 */
class FilePathConfirmListener implements DialogInterface.OnClickListener {
	final VideoPlayActivity activity;
	private final String url;

	FilePathConfirmListener(VideoPlayActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.downloadVideo(url);
	}
}
