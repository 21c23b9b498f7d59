/*
 * A tap marks the owning LoginDialog as awaiting a login and shows the shared loading dialog, and
 * only then starts the sign-in through loginSina.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoadingDialog;

/**
 * Signs in through the platform; its answer goes on to the app's own login.
 */
class WeiboLoginClickListener implements View.OnClickListener {
	/**
	 * The dialog that supplies the activity and receives the flag and the sign-in call; it is
	 * fixed when the listener is built.
	 */
	final LoginDialog dialog;

	WeiboLoginClickListener(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.awaitingLogin = true;
		LoadingDialog.getInstance(dialog.activity).showById(R.string.loginning);
		dialog.loginSina();
	}
}
