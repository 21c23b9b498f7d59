/*
 * Holds a reference to the play fragment and receives MediaPlayer completion. The end of playback
 * triggers no action here.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class FragmentCompletionListener implements MediaPlayer.OnCompletionListener {

    final VideoPlayFragment fragment;

    FragmentCompletionListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
