/*
 * Carries the request's progress listener and the multipart length to UploadProgressListener;
 * publishProgress drops updates when no listener was given, so an upload without one still runs.
 */
package com.lanrivan.dynamicwallpaper.http;

/**
 * Progress of sending a multipart body: UploadProgressListener publishes the bytes written so far as
 * a percent of totalSize, which goes on to the request's progress listener.
 */
class UploadTask {
    private final HttpConnection.ProgressListener listener;
    long totalSize;

    UploadTask(HttpConnection.ProgressListener listener) {
        this.listener = listener;
    }

    void publishProgress(int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }
}
