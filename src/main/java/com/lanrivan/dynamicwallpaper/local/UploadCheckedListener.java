/*
 * Turns select mode on or off for UploadActivity. Checking shows the bottom action bar and the row
 * checkboxes. Unchecking hides both, the bar first.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;
import android.widget.CompoundButton;

class UploadCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final UploadActivity activity;
	
	UploadCheckedListener(UploadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
            activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.showCheckBoxes();
        } else {
            activity.bottomLayout.setVisibility(View.GONE);
            activity.hideCheckBoxes();
        }
	}

}
