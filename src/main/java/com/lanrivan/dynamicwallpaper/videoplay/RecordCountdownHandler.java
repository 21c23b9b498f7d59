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
                if (activity.timerPaused)
                    break;
                long elapsed;
                if (activity.elapsedMs == 0L) {
                    activity.elapsedMs = SystemClock.elapsedRealtime();
                    elapsed = 0L;
                } else {
                    elapsed = SystemClock.elapsedRealtime() - activity.elapsedMs;
                }
                long reverse = 15000L - elapsed;
                if (reverse <= 0L) {
                    activity.captureButton.performClick();
                    break;
                }
                VideoRecordActivity.Duration duration = new VideoRecordActivity.Duration(reverse);
                String s = String.format("", new Object[]{
                        Integer.valueOf(duration.seconds)
                });
                String s1 = String.format("", new Object[]{
                        Integer.valueOf(duration.minutes)
                });
                String s2 = String.format("", new Object[]{
                        Integer.valueOf(duration.hours)
                });
                s2 = new StringBuilder(String.valueOf(s2)).append(":").append(s1).append(":").append(s).toString();
                activity.timerText.setText(s2);
                activity.timerHandler.sendEmptyMessageDelayed(1000, 250L);
                break;
            default:
                break;
        }
    }
}
