/*
 * Runnable that shows a camera-failure toast and then finishes the recording activity reached
 * through its record task.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class CameraOpenFailedTask implements Runnable {
	final VideoRecordActivity.RecordTask owner;

	CameraOpenFailedTask(VideoRecordActivity.RecordTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ToastUtils.showMessage(owner.activity.getBaseContext(), "摄像头打开失败");
		owner.activity.finish();
	}
}
