/*
 * UI-thread step of the recording progress: each run adds one to the bar and the counter.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

class ProgressTick implements Runnable {
	final ProgressTimerTask task;

	ProgressTick(ProgressTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.progressBar.incrementProgressBy(1);
		task.activity.progress=task.activity.progress+1;
		// At 110 ticks both are reset to 0 and recording stops.
		if (task.activity.progress == 110) {
			task.activity.progressBar.setProgress(0);
			task.activity.progress = 0;
			task.activity.stopRecording();
		}

	}
}
