/*
 * Runnable that fits the recording preview to the owning task's preview parameters once layout has
 * happened.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

class DeferredStartTask implements Runnable {
	final RecordStartTask task;

	DeferredStartTask(RecordStartTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.owner.activity.adjustPreviewLayout(task.owner.previewParameters);
	}
}
