/*
 * Closes the LocalVideoActivity it was built with when its view is clicked.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalVideoBackClickListener implements View.OnClickListener{
	final LocalVideoActivity activity;
	
	LocalVideoBackClickListener(LocalVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
