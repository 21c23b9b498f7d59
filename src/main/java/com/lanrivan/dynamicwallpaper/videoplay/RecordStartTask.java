/*
 * Runnable that ends setup for a record task: on a finishing activity it releases camera and
 * recorder; otherwise, unless front is set, it shows the controls and fits the preview.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class RecordStartTask implements Runnable {
	final VideoRecordActivity.RecordTask owner;

	RecordStartTask(VideoRecordActivity.RecordTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.activity.isFinishing()) {
			owner.activity.releaseCamera(owner.activity.camera);
			owner.activity.releaseRecorder(owner.activity.recorder);
		} else if (!owner.front) {
			owner.activity.cameraChangeView.setVisibility(View.VISIBLE);
			owner.activity.captureButton.setVisibility(View.VISIBLE);
			if (owner.activity.layoutDone) {
				owner.activity.adjustPreviewLayout(owner.previewParameters);
			} else {
				// Deferred until RecordLayoutListener sees the first layout pass.
				owner.activity.pendingRunnable = new DeferredStartTask(this);
			}
		}
	}
}
