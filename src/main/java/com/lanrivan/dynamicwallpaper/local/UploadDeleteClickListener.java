/*
 * Forwards a click on the bottom delete button to UploadActivity.deleteChecked.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class UploadDeleteClickListener implements View.OnClickListener {
	final UploadActivity activity;
	
	UploadDeleteClickListener(UploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.deleteChecked();
	}

}
