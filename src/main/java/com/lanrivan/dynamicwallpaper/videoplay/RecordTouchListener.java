/*
 * Implements press-and-hold recording on the capture control. A press starts the recorder when a
 * video path is set. A release stops recording, flags holds under one second as errors, and
 * re-enables the button a second later.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.model.Video;

class RecordTouchListener implements View.OnTouchListener {

    final VideoRecordActivity activity;

    RecordTouchListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                // Every press replaces the draft and clears the error flag, even while recording
                // is already under way.
                activity.draft = new Video();
                activity.hasError = false;
                if (!activity.isRecording) {
                    activity.lastTime = System.currentTimeMillis();
                    activity.isRecording = true;
                    if (TextUtils.isEmpty(activity.videoPath)) {
                        ToastUtils.showMessage(activity, "");
                    } else {
                        activity.cameraChangeView.setVisibility(View.INVISIBLE);
                        // The camera is unlocked before the recorder starts so that the recorder
                        // can take it over.
                        if (activity.camera != null)
                            activity.camera.unlock();
                        activity.pauseMusic();
                        activity.recorder.start();
                        activity.captureBg.setBackgroundResource(R.drawable.record_taking_bg);
                        activity.startTimer();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Example: a release 600 ms after the press is under 1000 ms, so hasError is set
                // and a too-short toast appears. stopRecording still runs.
                if (System.currentTimeMillis() - activity.lastTime < 1000L) {
                    activity.hasError = true;
                    ToastUtils.showMessage(activity, activity.getString(R.string.capture_video_duration_short));
                }
                activity.captureButton.setEnabled(false);
                activity.stopRecording();
                activity.timerHandler.sendEmptyMessageDelayed(0, 1000L);
                break;
        }
        // Consuming every event keeps the up event coming to this listener.
        return true;
    }
}
