/*
 * Receives a request's outcome, keyed by its id; RequestQueue calls onResponse or onError on
 * whichever thread ran the request.
 */
package com.lanrivan.dynamicwallpaper.http;

import java.io.InputStream;

public interface ResponseCallback {

    public void onResponseStream(int requestId, InputStream stream, long contentLength,
            HttpConnection connection);

    public void onError(int requestId, int errorCode, byte[] message,
            HttpConnection connection);

    public void onResponse(int requestId, byte[] body, HttpConnection connection);
}
