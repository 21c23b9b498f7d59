/*
 * Bridges APK download callbacks to the update checker's UI by posting a runnable for each event
 * to the checker's handler, so dialog changes run on that handler's thread. The start callback is
 * ignored; progress, success and error each get their own runnable.
 */
package com.lanrivan.dynamicwallpaper.main;

class DownloadProgressListener implements ProgressListener {
	final UpdateChecker host;

	DownloadProgressListener(UpdateChecker host) {
		this.host = host;
	}

	@Override
	public void onStarted(int total) {
	}

	@Override
	public void onProgress(double progress) {
		this.host.handler.post(new ProgressUpdateRunnable(this, progress));
	}

	@Override
	public void onSuccess(String path) {
		this.host.handler.post(new DownloadSuccessRunnable(this, path));
	}

	@Override
	public void onError(int errorCode) {
		this.host.handler.post(new DownloadErrorRunnable(this, errorCode));
	}
}
