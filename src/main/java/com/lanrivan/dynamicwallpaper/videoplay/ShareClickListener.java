/*
 * Click handler that fills the share popup with the app name, a link built from the video id and a
 * title, then shows it. It does nothing until the video is downloaded.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;

class ShareClickListener implements View.OnClickListener {
	final VideoPlayActivity activity;

	ShareClickListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.downloaded) {
			activity.shareHelper.setTargetUrl(activity.getString(R.string.app_name));
			activity.shareHelper.setContent(ApiConfig.shareUrl + activity.videoInfo.getId());
			activity.shareHelper.setTitle(activity.getString(R.string.share_content));
			activity.shareHelper.show();
		}
	}
}
