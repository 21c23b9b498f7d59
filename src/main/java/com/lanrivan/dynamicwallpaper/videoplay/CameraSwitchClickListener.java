package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class CameraSwitchClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    CameraSwitchClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.cameraFacing == 1)
            activity.cameraFacing = 0;
        else
            activity.cameraFacing = 1;
        activity.recordTask = activity.new RecordTask();
        activity.recordTask.setRotation(activity.lastRotation);
        activity.recordTask.setUseAudio(activity.useAudio);
        activity.recordTask.setCameraFacing(activity.cameraFacing);
        VideoRecordActivity.recordExecutor.execute(activity.recordTask);
    }
}
