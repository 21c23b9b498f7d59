/*
 * Forwards a click to the fragment's deleteSelected. Unlike the activity's delete handler, it does
 * not reload the list afterwards.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallFragmentDeleteClickListener implements View.OnClickListener {
	final LocalInstallFragment fragment;
	
	LocalInstallFragmentDeleteClickListener(LocalInstallFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.deleteSelected();
	}

}
