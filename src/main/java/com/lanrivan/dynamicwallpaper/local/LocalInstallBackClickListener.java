/*
 * Closes the LocalInstallActivity it was built with whenever its view is clicked.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallBackClickListener implements View.OnClickListener{
	final LocalInstallActivity activity;
	
	LocalInstallBackClickListener(LocalInstallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
