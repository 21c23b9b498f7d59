/*
 * Dialog button handler that always finishes the update checker's activity.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;

	FinishActivityListener(UpdateChecker host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.host.activity.finish();
	}
}
