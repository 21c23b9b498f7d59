/*
 * Handles every message on MainActivity's handler the same way: its what and arguments are
 * ignored, and contentLayout is hidden.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Ends the splash when the message sent after start arrives: the splash content, which lies over
 * the home screen, is hidden.
 */
class MainUiHandler extends Handler {
	final MainActivity activity;

	MainUiHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.contentLayout.setVisibility(View.GONE);
	}
}
