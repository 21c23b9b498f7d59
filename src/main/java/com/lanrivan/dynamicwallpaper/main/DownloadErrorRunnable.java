package com.lanrivan.dynamicwallpaper.main;

import com.lanrivan.dynamicwallpaper.R;

class DownloadErrorRunnable implements Runnable {
	final DownloadProgressListener owner;
	private final int errorCode;

	DownloadErrorRunnable(DownloadProgressListener owner, int errorCode) {
		this.owner = owner;
		this.errorCode = errorCode;
	}

	@Override
	public void run() {
		this.owner.host.progressDialog.dismiss();
		// No storage gets one message; every other code falls through to the generic download
		// message.
		if (this.errorCode == ApkDownloadTask.ERROR_NO_STORAGE) {
			this.owner.host.showMessageDialog(this.owner.host.activity.getString(R.string.invalid_sdcard));
		} else {
			this.owner.host.showMessageDialog(this.owner.host.activity.getString(R.string.download_fail));
		}

	}
}
