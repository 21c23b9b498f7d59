/*
 * Starts camera capture once the preview texture exists, by submitting a new RecordTask with the
 * current camera facing to the shared executor. The other texture callbacks do nothing.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.graphics.SurfaceTexture;

class PreviewSurfaceListener implements android.view.TextureView.SurfaceTextureListener {

    final VideoRecordActivity activity;

    PreviewSurfaceListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A texture that arrives while the activity is finishing starts no task.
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
        // Returning false tells the TextureView not to release the SurfaceTexture itself, so
        // releasing it is left to the app.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
