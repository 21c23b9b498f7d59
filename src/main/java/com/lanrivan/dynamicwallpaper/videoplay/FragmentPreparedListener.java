/*
 * Receives the play fragment's MediaPlayer prepared callback and returns early when the hosting
 * activity is finishing.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class FragmentPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoPlayFragment fragment;

    FragmentPreparedListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // getActivity() is used without a check, so the fragment must still be attached when this
        // callback runs.
        if (fragment.getActivity().isFinishing())
            return;
    }
}
