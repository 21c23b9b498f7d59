/*
 * Click handler tied to a LocalVideoActivity. Its onClick body is empty, so a click changes
 * nothing.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class LocalVideoEmptyClickListener implements View.OnClickListener{
	final LocalVideoActivity activity;
	
	LocalVideoEmptyClickListener(LocalVideoActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View view) {
		
	}
}
