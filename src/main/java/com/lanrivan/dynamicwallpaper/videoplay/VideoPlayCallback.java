/*
 * Handles the video-info request for the play activity. parse turns a non-empty JSON body into a
 * Video. onResult stores it and downloads the site URL plus the video path, first asking through a
 * dialog when flow mode is on and the device is not on Wi-Fi.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.NetworkUtils;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.model.Video;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

class VideoPlayCallback implements ResponseHandler<Video> {

    final VideoPlayActivity activity;

    VideoPlayCallback(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Video result) {
        applyVideoInfo(result);
    }

    @Override
    public Video parse(String response) {
        return parseVideoInfo(response);
    }

    public void applyVideoInfo(Video info) {
        // A null result keeps the earlier videoInfo, which must then already be set because its
        // URL is read below.
        if (info != null) {
            activity.videoInfo = info;
        }
        if (Preferences.isFlowMode() && !NetworkUtils.isWifi(activity)) {
            activity.showFlowModeDialog(ApiConfig.siteUrl + activity.videoInfo.getVideoUrl());
        } else {
            activity.downloadVideo(ApiConfig.siteUrl + activity.videoInfo.getVideoUrl());
        }
    }

    @Override
    public void onHeader(String field, String value) {
        // Header values are shown to the user as a toast; the field name is not checked.
        ToastUtils.showMessage(activity, value);
    }

    public Video parseVideoInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return JsonUtils.fromJson(Video.class, json);
        }
    }
}
