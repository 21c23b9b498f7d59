/*
 * Forwards each progress value from the HTTP upload to the client through
 * UploadServiceHandler.reply, with the Video being sent attached. When the service has no reply
 * messenger, the update is dropped.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.http.HttpConnection;
import com.lanrivan.dynamicwallpaper.model.Video;

/**
 * The upload's progress, replied as MSG_PROGRESS with the percent in arg1.
 */
class UploadProgressCallback implements HttpConnection.ProgressListener {
	final UploadService service;
	private final Video video;

	UploadProgressCallback(UploadService service, Video video) {
		this.service = service;
		this.video = video;
	}

	@Override
	public void onProgress(int progress) {
		UploadServiceHandler.reply(service, UploadService.MSG_PROGRESS, progress, video);
	}
}
