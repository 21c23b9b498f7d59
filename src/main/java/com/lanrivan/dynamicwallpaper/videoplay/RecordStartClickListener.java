/*
 * Puts the screen back into a ready-to-record state. It stops and hides playback, resets the
 * capture button, background and progress bar, blocks the settings, share and upload views, and
 * starts a fresh RecordTask with the current camera facing.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;

class RecordStartClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordStartClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isRecording = false;
        activity.videoView.stopPlayback();
        activity.videoView.setVisibility(View.GONE);
        activity.captureButton.setText(activity.getResources().getString(R.string.capture_button_txt));
        // The button stays disabled until message 0, posted one second later at the end,
        // re-enables it in the countdown handler.
        activity.captureButton.setEnabled(false);
        activity.recaptureBg.setVisibility(View.GONE);
        activity.captureBg.setVisibility(View.VISIBLE);
        activity.noHoriImage.setVisibility(View.GONE);
        activity.progressBar.setProgress(0);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.settingView.setClickable(false);
        activity.shareView.setClickable(false);
        activity.uploadView.setClickable(false);
        activity.recordTask = activity.new RecordTask();
        activity.recordTask.setCameraFacing(activity.cameraFacing);
        VideoRecordActivity.recordExecutor.execute(activity.recordTask);
        activity.timerHandler.sendEmptyMessageDelayed(0, 1000L);
    }
}
