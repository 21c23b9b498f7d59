/*
 * Dialog button handler that does nothing when clicked; the host reference is stored but not used.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker host;

	NoOpClickListener(UpdateChecker host) {
		this.host = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
