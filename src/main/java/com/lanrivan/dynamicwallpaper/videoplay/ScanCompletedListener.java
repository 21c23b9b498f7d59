/*
 * Only logs the path and the content Uri that MediaScannerConnection reports. The Uri is null when
 * scanning failed, and nothing else is triggered.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.lanrivan.dynamicwallpaper.common.Logger;

/**
 * The media scan of a new clip has finished.
 */
class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	@Override
	public void onScanCompleted(String path, Uri uri) {
		Logger.debug("tag", "scanned " + path + " as " + uri);
	}
}
