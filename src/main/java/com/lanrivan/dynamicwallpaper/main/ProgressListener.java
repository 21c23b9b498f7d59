/*
 * Callback contract for reporting an APK download to its caller. Listeners must implement all four
 * methods.
 */
package com.lanrivan.dynamicwallpaper.main;

/**
 * Progress of an APK download: the total size at the start, the percent done, then the saved
 * file's path or an error code (101: no storage to save to).
 */
interface ProgressListener {
	void onStarted(int total);

	void onProgress(double progress);

	void onSuccess(String path);

	void onError(int errorCode);
}
