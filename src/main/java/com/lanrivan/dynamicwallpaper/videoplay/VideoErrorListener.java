/*
 * On a playback error, cancels the downloader task keyed by site URL plus video URL, once video
 * details are loaded. Returns false, so the error counts as not handled here.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

import com.lanrivan.dynamicwallpaper.http.ApiConfig;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
	final VideoPlayActivity activity;

	VideoErrorListener(VideoPlayActivity videoPlayActivity) {
		activity = videoPlayActivity;
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		if (activity.videoInfo != null) {
			activity.cacheManager.cancelTask(ApiConfig.siteUrl + activity.videoInfo.getVideoUrl());
		}
		return false;
	}
}
