/*
 * Releases the activity's camera and then its recorder, taking both from the activity's current
 * fields, on whatever thread runs it.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

class CameraReleaseRunnable implements Runnable {

    final VideoRecordActivity activity;

    CameraReleaseRunnable(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.releaseCamera(activity.camera);
        activity.releaseRecorder(activity.recorder);
    }
}
