/*
 * Dialog button handler that finishes the update checker's activity only when the pending update
 * is forced.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;

	FinishOnClickListener(UpdateChecker host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (this.host.updateState == UpdateChecker.STATE_FORCE) {
			this.host.activity.finish();
		}

	}
}
