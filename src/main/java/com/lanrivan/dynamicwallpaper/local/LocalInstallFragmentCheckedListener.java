/*
 * Turns select mode on or off for LocalInstallFragment. Checking shows the fragment's bottom
 * action bar and then its row checkboxes. Unchecking hides the bar and then the checkboxes.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;
import android.widget.CompoundButton;

class LocalInstallFragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final LocalInstallFragment fragment;
	
	LocalInstallFragmentCheckedListener(LocalInstallFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
            fragment.bottomLayout.setVisibility(View.VISIBLE);
            fragment.showCheckboxes();
        } else {
            fragment.bottomLayout.setVisibility(View.GONE);
            fragment.hideCheckboxes();
        }
	}

}
