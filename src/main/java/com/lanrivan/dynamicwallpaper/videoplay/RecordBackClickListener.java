/*
 * Sends a click on the back control to the activity's onBackPressed, so it acts like the system
 * back key.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class RecordBackClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordBackClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
