/*
 * Posted by the download listener to show the current download percentage in the update progress
 * dialog.
 */
package com.lanrivan.dynamicwallpaper.main;

import com.lanrivan.dynamicwallpaper.R;

class ProgressUpdateRunnable implements Runnable {
	final DownloadProgressListener owner;
	private final double progress;

	ProgressUpdateRunnable(DownloadProgressListener owner, double progress) {
		this.owner = owner;
		this.progress = progress;
	}

	@Override
	public void run() {
		// The raw double gets "%" appended before it goes into the downloading_progress string;
		// for example 42.5 becomes "42.5%".
		String message = this.owner.host.activity.getString(R.string.downloading_progress, this.progress + "%");
		this.owner.host.progressDialog.setMessage(message);
	}
}
