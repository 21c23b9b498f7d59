package com.lanrivan.dynamicwallpaper.main;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the message to its 200 characters and shows how many are typed.
 */
class ContentTextWatcher implements TextWatcher {
	static final int MAX_LENGTH = 200;
	final ContactActivity activity;

	ContentTextWatcher(ContactActivity activity) {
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
		activity.contentLength.setText(s.length() + "/" + MAX_LENGTH);
	}
}
