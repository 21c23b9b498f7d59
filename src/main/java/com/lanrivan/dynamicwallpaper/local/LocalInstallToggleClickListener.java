/*
 * Flips the activity's allChecked flag on each click and calls deselectAll or selectAll to match.
 * The bottom button therefore alternates between the two.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallToggleClickListener implements View.OnClickListener {
	final LocalInstallActivity activity;
	
	LocalInstallToggleClickListener(LocalInstallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.allChecked){
        	activity.allChecked = false;
        	activity.deselectAll();
		}else {
			activity.allChecked = true;
			activity.selectAll();
		}
	}

}
