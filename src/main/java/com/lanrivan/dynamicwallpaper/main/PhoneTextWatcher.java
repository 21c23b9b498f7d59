/*
 * Reuses the length cut of ContentTextWatcher without a counter, since a null counter skips the
 * count text.
 */
package com.lanrivan.dynamicwallpaper.main;

/**
 * Keeps the phone number to its 11 digits.
 */
class PhoneTextWatcher extends ContentTextWatcher {

	PhoneTextWatcher(ContactActivity activity) {
		super(null, activity.phoneLength);
	}
}
