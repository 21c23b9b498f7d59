package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class VideoCompletionListener2 implements MediaPlayer.OnCompletionListener {

    final VideoPlayFragment fragment;

    VideoCompletionListener2(VideoPlayFragment videoplayfragment) {
        fragment = videoplayfragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
