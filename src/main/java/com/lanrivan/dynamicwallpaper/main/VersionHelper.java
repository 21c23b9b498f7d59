/*
 * Reads the app's version name and code from the package manager's entry for the app's own
 * package.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version name and code from its package info.
 */
class VersionHelper {

	static String getVersionName(Context context) {
		return packageInfo(context).versionName;
	}

	static int getVersionCode(Context context) {
		return packageInfo(context).versionCode;
	}

	private static PackageInfo packageInfo(Context context) {
		try {
			// Flags 0 asks for no extra data.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed, so this case is turned into an unchecked
			// exception instead of a null version.
			throw new IllegalStateException(e);
		}
	}
}
