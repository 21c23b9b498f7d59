/*
 * Handles the share button. With no draft it shows a toast. With a draft that has a video URL, it
 * uploads if a user is logged in and otherwise asks the user to log in. A draft with an empty URL
 * does nothing.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class RecordShareClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordShareClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.draft == null) {
            ToastUtils.showMessage(activity.getBaseContext(), "");
        } else if (!TextUtils.isEmpty(activity.draft.getVideoUrl())) {
            if (LoginManager.getInstance(activity).getUser() != null) {
                activity.uploadVideo();
                activity.updateType = "";
            } else {
                activity.showLoginDialog();
            }
        }
    }
}
