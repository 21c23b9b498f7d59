/*
 * Opens the record screen's resolution picker. The picker lists the current camera's supported
 * preview sizes and does nothing until a camera has been opened once.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

class RecordSettingClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordSettingClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showResolutionDialog();
    }
}
