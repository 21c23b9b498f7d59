/*
 * Shows the shared loading dialog, then passes the current text of the phone and code fields to
 * the dialog's verification call.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoadingDialog;

/**
 * Logs in with the typed phone and code.
 */
class LoginClickListener implements View.OnClickListener {
	final LoginDialog dialog;

	LoginClickListener(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// This dialog is shown before the request goes out. VerifyCodeCallback, the login answer
		// handler, dismisses the same singleton on both outcomes.
		LoadingDialog.getInstance(dialog.activity).showById(R.string.loginning);
		dialog.verifyCode(dialog.phoneInput.getText().toString(), dialog.codeInput.getText().toString());
	}
}
