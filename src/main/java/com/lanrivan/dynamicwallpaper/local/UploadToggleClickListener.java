/*
 * Flips UploadActivity's allSelected flag on each click and calls uncheckAll or checkAll to match.
 * The button therefore alternates between the two.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class UploadToggleClickListener implements View.OnClickListener {
	final UploadActivity activity;
	
	UploadToggleClickListener(UploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.allSelected){
        	activity.allSelected = false;
        	activity.uncheckAll();
		}else {
			activity.allSelected = true;
			activity.checkAll();
		}
	}

}
