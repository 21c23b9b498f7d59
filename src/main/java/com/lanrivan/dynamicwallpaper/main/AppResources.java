package com.lanrivan.dynamicwallpaper.main;

import android.app.Activity;
import android.view.View;

/**
 * The contact screen's back button: closes the screen.
 */
class AppResources implements View.OnClickListener {
	final Activity activity;

	AppResources(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
