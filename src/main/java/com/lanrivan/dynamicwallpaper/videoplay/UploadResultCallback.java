/*
 * Clears the service's busy flag on both outcomes, so the next MSG_START is accepted. On success
 * it first records the finished upload.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.http.ResponseHandler;

/**
 * The upload's answer, replied as message 102 (MSG_FAILURE, which the record screen reads for
 * both outcomes): arg1 1 with the new video's id, or 0 with the message.
 */
class UploadResultCallback implements ResponseHandler<String> {
	final UploadService service;

	UploadResultCallback(UploadService service) {
		this.service = service;
	}

	@Override
	public String parse(String response) {
		return response;
	}

	@Override
	public void onResult(String id) {
		// pendingItem was set by UploadServiceHandler on MSG_START and is treated here as the item
		// that finished.
		service.onUploadFinished(service.pendingItem, id);
		service.busy = false;
		UploadServiceHandler.reply(service, UploadService.MSG_FAILURE, 1, id);
	}

	@Override
	public void onHeader(String key, String value) {
		service.busy = false;
		UploadServiceHandler.reply(service, UploadService.MSG_FAILURE, 0, value);
	}
}
