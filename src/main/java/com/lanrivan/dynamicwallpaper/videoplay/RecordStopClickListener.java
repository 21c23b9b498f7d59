/*
 * Sends a tap on the capture button to stopRecording(). Unless a clip is recording, that method
 * only stops the timers and returns.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class RecordStopClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordStopClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopRecording();
    }
}
