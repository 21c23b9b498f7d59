/*
 * Watches the phone field and, after each edit, enables the dialog's get-code button. The two
 * other TextWatcher callbacks are left empty.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The code can be asked for once the phone number has its 11 digits.
 */
class PhoneNumberWatcher implements TextWatcher {
	final LoginDialog dialog;

	PhoneNumberWatcher(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The length must match exactly. With phoneLength 11, both ten and twelve characters leave
		// the button disabled, and deleting one character from eleven disables it again.
		dialog.getCodeButton.setEnabled(s.length() == dialog.phoneLength);
	}
}
