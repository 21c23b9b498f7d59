/*
 * Click handler set on UploadActivity's top layout. Its onClick body is empty.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.view.View;

class UploadEmptyClickListener implements View.OnClickListener{
	final UploadActivity activity;
	
	UploadEmptyClickListener(UploadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
	}
}
