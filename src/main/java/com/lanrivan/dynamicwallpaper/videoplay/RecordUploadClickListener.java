/*
 * Handles the upload button. It needs a draft with a non-empty video URL and otherwise shows a
 * toast. When that holds, it marks an upload in progress, then uploads if logged in or asks the
 * user to log in.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class RecordUploadClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordUploadClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.draft == null) {
            ToastUtils.showMessage(activity.getBaseContext(), "");
        } else if (TextUtils.isEmpty(activity.draft.getVideoUrl())) {
            ToastUtils.showMessage(activity.getBaseContext(), "");
        } else {
            // Set before the login check, so it stays true after the login dialog.
            // UploadResultHandler reads it to choose between showing the share popup and
            // finishing.
            activity.uploading = true;
            if (LoginManager.getInstance(activity).isLoggedIn()) {
                activity.uploadVideo();
                activity.updateType = "";
            } else {
                activity.showLoginDialog();
            }
        }
    }
}
