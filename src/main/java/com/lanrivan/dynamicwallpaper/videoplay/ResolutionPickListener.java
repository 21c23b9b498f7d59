/*
 * Applies the preview size chosen in a dialog by restarting capture. A new RecordTask keeps the
 * previous task's draft path and takes the picked size, the audio setting and the camera facing.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.DialogInterface;
import android.hardware.Camera;

import java.util.List;

class ResolutionPickListener implements DialogInterface.OnClickListener {

    final VideoRecordActivity activity;
    private final List<Camera.Size> sizes;

    ResolutionPickListener(VideoRecordActivity activity, List<Camera.Size> sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the same sizes list the dialog was built from.
        Camera.Size size = sizes.get(which);
        // A task must already exist here, since its draft path is carried over.
        VideoRecordActivity.RecordTask previous = activity.recordTask;
        activity.recordTask = activity.new RecordTask();
        activity.recordTask.setDraftPath(previous.getDraftPath());
        activity.recordTask.setPreviewSize(new VideoRecordActivity.PreviewSize(size.width, size.height));
        activity.recordTask.setUseAudio(activity.useAudio);
        activity.recordTask.setCameraFacing(activity.cameraFacing);
        VideoRecordActivity.recordExecutor.execute(activity.recordTask);
        activity.captureButton.setEnabled(false);
    }
}
