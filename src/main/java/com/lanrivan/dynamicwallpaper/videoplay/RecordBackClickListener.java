package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class RecordBackClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordBackClickListener(VideoRecordActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
