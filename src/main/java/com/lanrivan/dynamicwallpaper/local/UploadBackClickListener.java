/*
 * Closes the UploadActivity it was built with when its view is clicked.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class UploadBackClickListener implements View.OnClickListener{
	final UploadActivity activity;
	
	UploadBackClickListener(UploadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
