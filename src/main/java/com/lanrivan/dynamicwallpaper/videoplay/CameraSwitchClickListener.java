/*
 * Swaps the activity's camera between front and back on each click, then restarts capture by
 * submitting a fresh RecordTask to the shared record executor.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.hardware.Camera;
import android.view.View;

class CameraSwitchClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    CameraSwitchClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any facing other than front, back included, becomes front.
        if (activity.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            activity.cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        else
            activity.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A new task is built on every switch and carries the last rotation and the audio setting
        // across it.
        activity.recordTask = activity.new RecordTask();
        activity.recordTask.setRotation(activity.lastRotation);
        activity.recordTask.setUseAudio(activity.useAudio);
        activity.recordTask.setCameraFacing(activity.cameraFacing);
        VideoRecordActivity.recordExecutor.execute(activity.recordTask);
    }
}
