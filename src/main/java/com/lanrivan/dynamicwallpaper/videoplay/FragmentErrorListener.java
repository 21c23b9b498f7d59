/*
 * On a MediaPlayer error, asks the fragment's cache manager to cancel a task by key and reports
 * the error as not handled.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.media.MediaPlayer;

class FragmentErrorListener implements MediaPlayer.OnErrorListener {

    final VideoPlayFragment fragment;

    FragmentErrorListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fragment.cacheManager.cancelTask("mVideoInfo.getVideoUrl()");

        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener.
        return false;
    }
}
