/*
 * Drives the recording countdown on its looper. Code 0 re-enables the capture button. Code 1000 is
 * a tick that reschedules itself every 250 ms, shows the time left of a 15-second limit, and
 * clicks the capture button when none is left.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

class RecordCountdownHandler extends Handler {

    final VideoRecordActivity activity;

    RecordCountdownHandler(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.captureButton.setEnabled(true);
                break;
            case 1000:
                // A paused timer drops the tick without rescheduling, so code 1000 must be sent
                // again to resume.
                if (activity.timerPaused)
                    break;
                long elapsed;
                // elapsedMs holds the start timestamp, and 0 means not started, so the first tick
                // stamps it. Example: a tick 4000 ms after the start leaves 11000 ms.
                if (activity.elapsedMs == 0L) {
                    activity.elapsedMs = SystemClock.elapsedRealtime();
                    elapsed = 0L;
                } else {
                    elapsed = SystemClock.elapsedRealtime() - activity.elapsedMs;
                }
                long remaining = 15000L - elapsed;
                if (remaining <= 0L) {
                    activity.captureButton.performClick();
                    break;
                }
                VideoRecordActivity.Duration duration = new VideoRecordActivity.Duration(remaining);
                String seconds = String.format("", duration.seconds);
                String minutes = String.format("", duration.minutes);
                String hours = String.format("", duration.hours);
                activity.timerText.setText(hours + ":" + minutes + ":" + seconds);
                activity.timerHandler.sendEmptyMessageDelayed(1000, 250L);
                break;
            default:
                break;
        }
    }
}
