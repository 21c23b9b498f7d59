/*
 * Two static helpers that share no state: one asks the system whether this app's own process has
 * foreground importance, and the other passes a file path to whatever activity views APK packages.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * Whether the app is in front, and the install prompt for a downloaded APK.
 */
public class AppStateChecker {

	public static boolean isAppInForeground(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// The system can return null here, and in that case the method falls through to false.
		List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo process : processes) {
				// Processes are matched by name against the package name, so only the app's main
				// process is checked.
				if (process.processName.equals(context.getPackageName())) {
					// The first match decides at once. Only IMPORTANCE_FOREGROUND gives true, so a
					// visible or background importance gives false.
					return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
				}
			}
		}
		return false;
	}

	public static void open(Activity activity, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}
}
