/*
 * Cuts an edited text back to a length limit after each change and, when a counter view is given,
 * shows the current length against that limit.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the message to its 200 characters and shows how many are typed.
 */
class ContentTextWatcher implements TextWatcher {
	private final TextView counter;
	private final int maxLength;

	ContentTextWatcher(ContactActivity activity) {
		this(activity.contentLength, activity.maxContentLength);
	}

	/** A length limit, with the count shown on counter unless it is null. */
	ContentTextWatcher(TextView counter, int maxLength) {
		this.counter = counter;
		this.maxLength = maxLength;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Characters past the limit are cut from the end: pasting 5 characters onto 198 leaves
		// 200. The delete calls this method again, which then finds nothing to cut.
		if (s.length() > maxLength) {
			s.delete(maxLength, s.length());
		}
		if (counter != null) {
			// Shows the count over the limit, for example 37/200.
			counter.setText(s.length() + "/" + maxLength);
		}
	}
}
