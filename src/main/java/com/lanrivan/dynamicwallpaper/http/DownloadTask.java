/*
 * Plain holder shared by readAll and its progress listener; both fields are set before reading
 * begins.
 */
package com.lanrivan.dynamicwallpaper.http;

/**
 * Progress of reading a response body: DownloadProgressListener reports the bytes read so far as a
 * percent of totalSize to the listener.
 */
class DownloadTask {
    HttpConnection.ProgressListener listener;
    long totalSize;
}
