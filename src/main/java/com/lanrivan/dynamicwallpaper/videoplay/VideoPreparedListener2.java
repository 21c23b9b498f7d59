package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {

    final VideoPlayFragment fragment;

    VideoPreparedListener2(VideoPlayFragment videoplayfragment) {
        fragment = videoplayfragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (fragment.getActivity().isFinishing())
            return;
    }
}
