package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

import com.lanrivan.dynamicwallpaper.videoplay.AppStateChecker;

class InstallApkClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;
	private final String videoPath;

	InstallApkClickListener(UpdateChecker host, String videoPath) {
		this.host = host;
		this.videoPath = videoPath;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The file is opened before finishing, so it launches even when STATE_FORCE then closes
		// this activity.
		AppStateChecker.open(this.host.activity, this.videoPath);
		if (this.host.updateState == UpdateChecker.STATE_FORCE) {
			this.host.activity.finish();
		}

	}
}
