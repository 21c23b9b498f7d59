package com.lanrivan.dynamicwallpaper.videoplay;

/**
 * Parked preview adjustment, run by RecordLayoutListener on the first layout pass.
 */
class DeferredStartTask implements Runnable {
	final RecordStartTask task;

	DeferredStartTask(RecordStartTask recordstarttask) {
		task = recordstarttask;
	}

	@Override
	public void run() {
		task.owner.activity.adjustPreviewLayout(task.owner.previewParameters);
	}
}
