/*
 * Download callbacks for VideoPlayActivity that drive its progress ring and, on success, switch
 * playback to the downloaded file.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.Intent;
import android.view.View;

import com.lanrivan.dynamicwallpaper.common.ToastUtils;

class VideoPlayDownloadListener implements VideoDownloader.DownloadListener {
	final VideoPlayActivity activity;

	VideoPlayDownloadListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public void onFinished(boolean success, String path, String url) {
		// Results that arrive after the activity began finishing are dropped.
		if (!activity.isFinishing()) {
			// Success marks the video downloaded, keeps the path for wallpaper use and for
			// resuming, loads it and broadcasts broad_cache_changed.
			if (success) {
				activity.downloaded = true;
				activity.videoPath = path;
				activity.progressView.setVisibility(View.GONE);
				activity.cachedPath = path;
				activity.videoView.setVideoPath(path);
				Intent broadIntent = new Intent("broad_cache_changed");
				activity.sendBroadcast(broadIntent);
				return;
			}
			// Failure hides the ring and shows a toast.
			activity.progressView.setVisibility(View.GONE);
			ToastUtils.showMessage(activity.getBaseContext(), "下载失败！！！");
		}
	}

	@Override
	public void onProgress(int percentage, String url) {
		// Each report shows the ring again, even after finishing has begun.
		activity.progressView.setVisibility(View.VISIBLE);
		activity.progressView.setProgress(percentage);
	}

	@Override
	public void onCanceled(String url) {
	}
}
