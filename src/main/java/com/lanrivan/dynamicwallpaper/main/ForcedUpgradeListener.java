/*
 * Starts the APK download from the update checker's URL when the force-upgrade dialog's button is
 * pressed.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;
import android.text.TextUtils;

class ForcedUpgradeListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;

	ForcedUpgradeListener(UpdateChecker host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A null or empty apkUrl makes this button a no-op. Only a non-empty URL is handed on.
		if (!TextUtils.isEmpty(this.host.apkUrl)) {
			// The URL is read at click time, so a value set after the dialog was built is the one
			// used.
			this.host.downloadApk(this.host.apkUrl);
		}

	}
}
