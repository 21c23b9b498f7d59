/*
 * Timer task that forwards each tick to the UI thread as a ProgressTick, since views must be
 * changed there.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
	final VideoRecordActivity activity;

	ProgressTimerTask(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new ProgressTick(this));
	}
}
