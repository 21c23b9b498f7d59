/*
 * Holds the activity it was built with and finishes it on every click, whatever view was tapped.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.app.Activity;
import android.view.View;

/**
 * The contact screen's back button: closes the screen.
 */
class BackClickListener implements View.OnClickListener {
	final Activity activity;

	BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
