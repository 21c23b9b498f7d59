package com.lanrivan.dynamicwallpaper.videoplay;

class EmptyRecordTask implements Runnable {
	final VideoRecordActivity.RecordTask owner;

	EmptyRecordTask(VideoRecordActivity.RecordTask recordtask) {
		owner = recordtask;
	}

	/**
	 * Runs no action; posting it has no effect.
	 */
	@Override
	public void run() {
	}
}
