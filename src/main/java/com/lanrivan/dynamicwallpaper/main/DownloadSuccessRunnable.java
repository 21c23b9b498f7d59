/*
 * Runs on the update checker's handler after a download succeeds: it dismisses the progress
 * dialog, then shows the done dialog for the downloaded file at path.
 */
package com.lanrivan.dynamicwallpaper.main;

class DownloadSuccessRunnable implements Runnable {
	final DownloadProgressListener owner;
	private final String path;

	DownloadSuccessRunnable(DownloadProgressListener owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	@Override
	public void run() {
		this.owner.host.progressDialog.dismiss();
		this.owner.host.showDownloadDoneDialog(this.path);
	}
}
