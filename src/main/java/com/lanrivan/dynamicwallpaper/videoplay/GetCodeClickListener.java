/*
 * One press fires the dialog's code request and then starts its shared countdown.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

/**
 * Asks the server to send the code to the typed phone and counts down the 60 s before another.
 */
class GetCodeClickListener implements View.OnClickListener {
	final LoginDialog dialog;

	GetCodeClickListener(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.requestCode();
		// The countdown starts without waiting for the server. RequestCodeCallback cancels and
		// finishes it if the server refuses.
		dialog.countDown.start();
	}
}
