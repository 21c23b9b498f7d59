package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class VideoErrorListener2 implements MediaPlayer.OnErrorListener {

    final VideoPlayFragment fragment;

    VideoErrorListener2(VideoPlayFragment videoplayfragment) {
        fragment = videoplayfragment;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fragment.cacheManager.cancelTask("mVideoInfo.getVideoUrl()");

        return false;
    }
}
