package com.lanrivan.dynamicwallpaper.videoplay;

class CameraReleaseRunnable implements Runnable {

    final VideoRecordActivity activity;

    CameraReleaseRunnable(VideoRecordActivity activity1) {
        activity = activity1;
    }

    @Override
    public void run() {
        VideoRecordActivity.releaseCamera(activity, activity.camera);
        VideoRecordActivity.releaseRecorder(activity, activity.recorder);
    }
}
