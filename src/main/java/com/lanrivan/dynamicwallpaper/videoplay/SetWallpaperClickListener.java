/*
 * Click handler that sets the current video as wallpaper; it does nothing until the video is
 * downloaded.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class SetWallpaperClickListener implements View.OnClickListener {
	final VideoPlayActivity activity;

	SetWallpaperClickListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.downloaded) {
			// The video is recorded locally before either path below.
			activity.saveLocalItem(activity.videoInfo);
			// A running wallpaper service is told of the new path by broadcast; otherwise the path
			// is stored first and the system live-wallpaper picker opens.
			if (activity.isWallpaperRunning()) {
				activity.notifyWallpaperChanged();
				ToastUtils.showMessage(activity, activity.getResources().getString(R.string.set_wallpaper_success));
				
			} else {
				Preferences.setWallpaperVideoPath(activity.videoPath);
				activity.setAsLiveWallpaper();
			}
		}
	}
}
