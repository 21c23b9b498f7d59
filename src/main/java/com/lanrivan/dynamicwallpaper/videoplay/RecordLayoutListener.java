/*
 * On the first global layout pass, runs the activity's pending runnable if one is set, then marks
 * layout done. Later passes run nothing, even if a runnable is set afterwards.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.ViewTreeObserver;

class RecordLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final VideoRecordActivity activity;

	RecordLayoutListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		if (!activity.layoutDone && activity.pendingRunnable != null) {
			activity.pendingRunnable.run();
		}
		activity.layoutDone = true;
	}
}
