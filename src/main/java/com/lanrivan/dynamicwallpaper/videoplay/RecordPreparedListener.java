package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class RecordPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoRecordActivity activity;

    RecordPreparedListener(VideoRecordActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (activity.isFinishing())
            return;
    }
}
