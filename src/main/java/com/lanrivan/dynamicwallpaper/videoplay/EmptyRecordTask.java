/*
 * Runnable whose run does nothing; it only holds its record task.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

class EmptyRecordTask implements Runnable {
	final VideoRecordActivity.RecordTask owner;

	EmptyRecordTask(VideoRecordActivity.RecordTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
	}
}
