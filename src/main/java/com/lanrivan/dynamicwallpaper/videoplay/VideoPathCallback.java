/*
 * Plays a downloaded video in the fragment. A successful download points the fragment's video view
 * at the local path. Failures, cancels and progress updates are ignored.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

class VideoPathCallback implements VideoDownloader.DownloadListener {

    final VideoPlayFragment fragment;

    VideoPathCallback(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled(String url) {

    }

    @Override
    public void onFinished(boolean status, String path, String msg) {
        if (status) {
            fragment.videoView.setVideoPath(path);
        }
    }

    @Override
    public void onProgress(int progress, String url) {

    }
}
