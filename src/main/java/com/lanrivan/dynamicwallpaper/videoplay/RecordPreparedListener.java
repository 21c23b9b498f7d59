/*
 * Handles the media player's prepared callback. It returns early when the activity is finishing
 * and does no other work in either case.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class RecordPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoRecordActivity activity;

    RecordPreparedListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (activity.isFinishing())
            return;
    }
}
