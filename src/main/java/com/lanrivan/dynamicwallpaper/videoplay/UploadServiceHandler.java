/*
 * Keeps the upload state in fields on UploadService: the reply messenger, the busy flag, the
 * pending Video and the running request. The static reply() is shared with the upload callbacks,
 * so every answer goes to the client that most recently sent MSG_START.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.lanrivan.dynamicwallpaper.model.Video;

/**
 * The service's messages: MSG_START with a Video starts its upload (answered with MSG_START, arg1
 * 1, or 0 while another upload runs); MSG_CANCEL stops the running one.
 */
class UploadServiceHandler extends Handler {
	final UploadService service;

	UploadServiceHandler(UploadService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case UploadService.MSG_START:
				// The reply target is replaced even when the request is refused. A refused client
				// still receives the MSG_START 0 answer, and it then also receives the running
				// upload's progress and result.
				service.replyMessenger = msg.replyTo;
				if (service.busy) {
					reply(service, UploadService.MSG_START, 0, null);
					break;
				}
				// busy is set before the upload is queued, so a second MSG_START that arrives in
				// the meantime is refused.
				service.busy = true;
				Video video = (Video) msg.obj;
				service.pendingItem = video;
				reply(service, UploadService.MSG_START, 1, null);
				// The upload runs on the service's executor, so this handler returns at once.
				service.execute(new VideoPostRunnable(service, video));
				break;
			case UploadService.MSG_CANCEL:
				// uploadRequest may still be null if the runnable has not started the request yet.
				// busy is cleared in either case.
				if (service.uploadRequest != null) {
					service.uploadRequest.cancel();
				}
				service.busy = false;
				break;
			default:
				super.handleMessage(msg);
		}
	}

	/**
	 * Messages carry only what, arg1 and obj, and arg2 is always 0.
	 */
	static void reply(UploadService service, int what, int arg1, Object obj) {
		Messenger messenger = service.replyMessenger;
		if (messenger != null) {
			try {
				messenger.send(Message.obtain(null, what, arg1, 0, obj));
			} catch (RemoteException e) {
				// A RemoteException means the client is gone. The messenger is dropped, and later
				// replies are skipped until the next MSG_START sets a new one.
				service.replyMessenger = null;
			}
		}
	}
}
