/*
 * Toast helpers. showMessage shows a short toast at the default position and does nothing when the
 * context is null. showMessageById resolves the string resource first, so it needs a non-null
 * context. The private helper centres the toast and shows "" for an empty message.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

@SuppressLint("ShowToast")
public class ToastUtils {

	private static void showWithDuration(Context context,
			CharSequence message, int duration) {

		Toast toast = Toast.makeText(
				context,
				TextUtils.isEmpty(message) ? "" : message,
				duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void showMessage(Context context, CharSequence message) {
		if (context != null) {
			// A null message is replaced by a fixed placeholder text.
			Toast.makeText(context, message == null ? "llll" : message, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showMessageById(Context context, int message) {
		// context.getString runs before showMessage's null check, so the context must not be null
		// here.
		showMessage(context, context.getString(message));
	}
}
