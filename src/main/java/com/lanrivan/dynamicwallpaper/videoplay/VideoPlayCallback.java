package com.lanrivan.dynamicwallpaper.videoplay;

import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.common.JsonUtils;
import com.lanrivan.dynamicwallpaper.common.NetworkUtils;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.lanrivan.dynamicwallpaper.model.Video;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

class VideoPlayCallback implements ResponseHandler {

    final VideoPlayActivity activity;

    VideoPlayCallback(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        applyVideoInfo((Video) result);
    }

    @Override
    public Object parse(String re) {
        return parseVideoInfo(re);
    }

    public void applyVideoInfo(Video info) {
        if (info != null) {
            activity.videoInfo = info;
        }
        if (Preferences.isFlowMode() && !NetworkUtils.isWifi(activity)) {
            activity.showFlowModeDialog(new StringBuilder(String.valueOf(ApiConfig.siteUrl)).append(activity.videoInfo.getVideoUrl()).toString());
        } else {
            activity.downloadVideo(new StringBuilder(String.valueOf(ApiConfig.siteUrl)).append(activity.videoInfo.getVideoUrl()).toString());
        }
    }

    @Override
    public void onHeader(String field, String value) {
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
