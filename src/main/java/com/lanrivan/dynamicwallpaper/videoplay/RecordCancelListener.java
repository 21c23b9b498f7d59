/*
 * When the attached dialog is cancelled, clears the activity's uploading flag and then calls
 * cancelUpload.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.DialogInterface;

class RecordCancelListener implements DialogInterface.OnCancelListener {

    final VideoRecordActivity activity;

    RecordCancelListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.uploading = false;
        activity.cancelUpload();
    }
}
