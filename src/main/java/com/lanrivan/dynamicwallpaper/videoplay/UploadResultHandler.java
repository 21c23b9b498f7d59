/*
 * Reacts to messages from the upload service on its looper. A start message with non-zero arg1
 * marks the record state as doing. The result message dismisses the loading dialog and records
 * success or error. On success it either shows a share popup or finishes the activity.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.os.Handler;
import android.os.Message;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;

class UploadResultHandler extends Handler {

    final VideoRecordActivity activity;

    UploadResultHandler(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case UploadService.MSG_START:
                if (msg.arg1 != 0) {
                    activity.state = VideoRecordActivity.RecordState.doing;
                }
                break;
            case UploadService.MSG_FAILURE:
                // This code carries both outcomes: arg1 of 1 means success and any other value
                // means failure. obj must be non-null, since its text is read in either case and
                // appended to the share URL on success.
                boolean isSuccess = msg.arg1 == 1;
                String content = msg.obj.toString();
                LoadingDialog.getInstance(activity).dismiss();
                if (isSuccess) {
                    activity.state = VideoRecordActivity.RecordState.success;
                    ToastUtils.showMessage(activity, activity.getString(R.string.upload_success));
                    // uploading is true when the upload button started this upload. The popup is
                    // created once and reused on later uploads.
                    if (activity.uploading) {
                        if (activity.sharePopup == null) {
                            activity.sharePopup = new SharePopup(activity);
                        }
                        activity.sharePopup.setTargetUrl(activity.getString(R.string.app_name));
                        activity.sharePopup.setContent(ApiConfig.shareUrl + content);
                        activity.sharePopup.setTitle(activity.getString(R.string.share_content));
                        activity.sharePopup.show();
                    } else {
                        activity.finish();
                    }
                } else {
                    ToastUtils.showMessage(activity, activity.getString(R.string.upload_failed));
                    activity.state = VideoRecordActivity.RecordState.error;
                }
                // Cleared on both outcomes, so the next result follows the next button press.
                activity.uploading = false;
        }
    }
}
