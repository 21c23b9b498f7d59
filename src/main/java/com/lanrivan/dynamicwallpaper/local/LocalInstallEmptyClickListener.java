/*
 * Click handler tied to a LocalInstallActivity. Its onClick body is empty, so a click changes
 * nothing.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallEmptyClickListener implements View.OnClickListener{
	final LocalInstallActivity activity;
	
	LocalInstallEmptyClickListener(LocalInstallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
	}
}
