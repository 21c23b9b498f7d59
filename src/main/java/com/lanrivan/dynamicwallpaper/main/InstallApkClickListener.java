/*
 * A dialog button handler that opens a downloaded APK through AppStateChecker and also ends the
 * host activity when the update is forced.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

import com.lanrivan.dynamicwallpaper.videoplay.AppStateChecker;

class InstallApkClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;
	private final String apkPath;

	InstallApkClickListener(UpdateChecker host, String apkPath) {
		this.host = host;
		this.apkPath = apkPath;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The file is opened before finishing, so it launches even when STATE_FORCE then closes
		// this activity.
		AppStateChecker.open(this.host.activity, this.apkPath);
		// updateState is read at click time. Any state other than STATE_FORCE leaves the activity
		// open.
		if (this.host.updateState == UpdateChecker.STATE_FORCE) {
			this.host.activity.finish();
		}

	}
}
