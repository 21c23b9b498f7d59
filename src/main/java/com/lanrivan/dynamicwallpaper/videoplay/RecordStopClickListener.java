package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class RecordStopClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordStopClickListener(VideoRecordActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View v) {
        activity.stopRecording();
    }
}
