/*
 * Click handler tied to a LocalInstallFragment. Its onClick body is empty, so clicks change
 * nothing.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalInstallFragmentEmptyClickListener implements View.OnClickListener {
	final LocalInstallFragment fragment;
	
	LocalInstallFragmentEmptyClickListener(LocalInstallFragment fragment) {
		this.fragment = fragment;
	}
	

	@Override
	public void onClick(View view) {
	}
}
