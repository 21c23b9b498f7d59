package com.lanrivan.dynamicwallpaper.videoplay;

import android.graphics.SurfaceTexture;

class PreviewSurfaceListener implements android.view.TextureView.SurfaceTextureListener {

    final VideoRecordActivity activity;

    PreviewSurfaceListener(VideoRecordActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int j) {
        if (activity.isFinishing()) {
            return;
        } else {
            activity.recordTask = activity.new RecordTask();
            activity.recordTask.setCameraFacing(activity.cameraFacing);
            VideoRecordActivity.recordExecutor.execute(activity.recordTask);
            return;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
