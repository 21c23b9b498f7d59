/*
 * Streams an HTTP download to a fixed file name in the public downloads folder, overwriting any
 * earlier copy. The caller creates the task, calls start once and may call cancel from any thread.
 * The flag is checked between chunks, so a cancelled task stops after its current read and still
 * closes its streams.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new APK into the downloads folder on its own thread, reporting to the listener
 * from that thread. A cancelled download stops and reports nothing more.
 */
class ApkDownloadTask implements Runnable {
	static final int ERROR_NO_STORAGE = 101;
	static final int ERROR_DOWNLOAD = 102;

	private final String url;
	private final ProgressListener listener;
	/**
	 * Volatile so that a cancel from another thread is seen by the download thread without
	 * locking.
	 */
	private volatile boolean cancelled;

	ApkDownloadTask(String url, ProgressListener listener) {
		this.url = url;
		this.listener = listener;
	}

	void start() {
		new Thread(this, "apk-download").start();
	}

	void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				|| !dir.isDirectory() && !dir.mkdirs()) {
			listener.onError(ERROR_NO_STORAGE);
			return;
		}
		File file = new File(dir, "dynamicwallpaper.apk");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// This is -1 when the server sends no length; onStarted still receives it, and no
			// progress is reported.
			int total = connection.getContentLength();
			listener.onStarted(total);
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			long done = 0;
			int read;
			while (!cancelled && (read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
				done += read;
				if (total > 0) {
					// Percent as a double: 4096 of 16384 bytes gives 25.0.
					listener.onProgress(done * 100.0 / total);
				}
			}
			out.close();
			in.close();
			connection.disconnect();
			if (!cancelled) {
				listener.onSuccess(file.getPath());
			}
		} catch (Exception e) {
			// A partial file is removed on any failure, so no broken APK is left behind.
			file.delete();
			if (!cancelled) {
				listener.onError(ERROR_DOWNLOAD);
			}
		}
	}
}
