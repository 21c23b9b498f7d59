/*
 * Click handler for an update dialog button: it cancels the host's APK download and, when the
 * update is forced, closes the activity.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;

	DismissAndFinishListener(UpdateChecker host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.host.downloadTask.cancel();
		if (this.host.updateState == UpdateChecker.STATE_FORCE) {
			this.host.activity.finish();
		}

	}
}
