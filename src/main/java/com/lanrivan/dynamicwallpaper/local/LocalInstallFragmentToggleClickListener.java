/*
 * Flips the fragment's allChecked flag on each click and calls deselectAll or selectAll to match.
 * The button therefore alternates between the two calls.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallFragmentToggleClickListener implements View.OnClickListener {
	final LocalInstallFragment fragment;
	
	LocalInstallFragmentToggleClickListener(LocalInstallFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if(fragment.allChecked){
        	fragment.allChecked = false;
        	fragment.deselectAll();
		}else {
			fragment.allChecked = true;
			fragment.selectAll();
		}
	}

}
