/*
 * Sets the finished clip as wallpaper. When the app's live wallpaper service is already running,
 * the clip is switched in directly. Otherwise the path is stored and the system live-wallpaper
 * chooser opens for the app's service.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class RecordWallpaperClickListener implements View.OnClickListener {

    final VideoRecordActivity activity;

    RecordWallpaperClickListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The player becomes visible only after stopRecording() has accepted a clip, so this check
        // means that no clip exists yet.
        if (activity.videoView.getVisibility() != View.VISIBLE) {
            ToastUtils.showMessage(activity.getBaseContext(), "");
        } else {
            // installType is cleared before either branch runs.
            activity.installType = "";
            if (activity.isWallpaperServiceRunning()) {
                activity.applyWallpaper();
                ToastUtils.showMessage(activity, activity.getResources().getString(R.string.set_wallpaper_success));
            } else {
                // This is the same preference that applyWallpaper() writes. No broadcast is sent
                // here, because no service is running to receive one.
                Preferences.setWallpaperVideoPath(activity.videoPath);
                activity.openLiveWallpaperChooser();
            }
        }
    }
}
