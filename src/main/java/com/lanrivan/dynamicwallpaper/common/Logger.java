/*
 * Thin wrappers over android.util.Log that skip logging and return 0 when logging is off or the
 * tag or message is null; otherwise they return Log's result. enabled starts as true, and nothing
 * here changes it.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.util.Log;

public class Logger {
	private static boolean enabled = true;

	public static int verbose(String tag, String msg) {
		return enabled && tag != null && msg != null ? Log.v(tag, msg) : 0;
	}

	public static int debug(String tag, String msg) {
		return enabled && tag != null && msg != null ? Log.d(tag, msg) : 0;
	}

	public static int info(String tag, String msg) {
		return enabled && tag != null && msg != null ? Log.i(tag, msg) : 0;
	}

	public static int warn(String tag, String msg) {
		return enabled && tag != null && msg != null ? Log.w(tag, msg) : 0;
	}

	public static int error(String tag, String msg) {
		return enabled && tag != null && msg != null ? Log.e(tag, msg) : 0;
	}

}
