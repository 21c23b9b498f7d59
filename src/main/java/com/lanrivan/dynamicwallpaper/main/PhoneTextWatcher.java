package com.lanrivan.dynamicwallpaper.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the phone number to its 11 digits.
 */
class PhoneTextWatcher implements TextWatcher {
	static final int MAX_LENGTH = 11;
	final ContactActivity activity;

	PhoneTextWatcher(ContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > MAX_LENGTH) {
			s.delete(MAX_LENGTH, s.length());
		}
	}
}
