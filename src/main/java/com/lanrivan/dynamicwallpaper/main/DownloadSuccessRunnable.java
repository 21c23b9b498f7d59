package com.lanrivan.dynamicwallpaper.main;

class DownloadSuccessRunnable implements Runnable {
	final DownloadProgressListener owner;
	private final String message;

	DownloadSuccessRunnable(DownloadProgressListener owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public void run() {
		// The progress dialog is closed before the result dialog opens, so the two never overlap.
		// The downloaded file path is passed on.
		this.owner.host.progressDialog.dismiss();
		this.owner.host.showDownloadDoneDialog(this.message);
	}
}
