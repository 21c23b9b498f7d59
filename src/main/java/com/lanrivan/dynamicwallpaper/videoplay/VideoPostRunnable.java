package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.model.Video;

class VideoPostRunnable implements Runnable {

    final UploadService service;
    private final Video video;

    VideoPostRunnable(UploadService service1, Video video1) {
        service = service1;
        video = video1;
    }

    @Override
    public void run() {
        service.postVideo(video);
    }
}
