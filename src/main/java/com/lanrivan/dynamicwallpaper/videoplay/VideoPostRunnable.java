/*
 * Carries a Video to the service's executor, so postVideo runs there rather than on the thread
 * that handled MSG_START.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.model.Video;

class VideoPostRunnable implements Runnable {

    final UploadService service;
    private final Video video;

    VideoPostRunnable(UploadService service, Video video) {
        this.service = service;
        this.video = video;
    }

    @Override
    public void run() {
        service.postVideo(video);
    }
}
