/*
 * Runs HTTP requests on a three-thread pool, or on the calling thread through addSynchronous. Each
 * request gets its own UrlHttpConnection, and its cookies map is form-encoded, into the query for
 * GET or into the body when no other body is set. Headers are copied and one body source is
 * chosen; after connecting, the response code decides between onError and onResponse, with the
 * body read fully into memory first. Cancellation is checked before connecting, after the response
 * code arrives, and before an IO failure is reported.
 */
package com.lanrivan.dynamicwallpaper.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The request queue of WebApiClient. Each request runs on one HttpConnection and its answer goes to
 * the request's ResponseCallback: the body through onResponse, an HTTP or network error through
 * onError. Codes above 6000 are the app's own network errors.
 */
public class RequestQueue {

    public static final int NETWORK_ERROR = 6001;

    /**
     * Static, so request ids are unique across every queue in the process; the first id is 1.
     */
    private static final AtomicInteger sequence = new AtomicInteger();

    /**
     * At most three requests run at once; the rest wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public RequestQueue(Context context) {
    }

    public static int nextId() {
        return sequence.incrementAndGet();
    }

    public void add(Request request) {
        executor.execute(new RequestRunnable(this, request));
    }

    public void addSynchronous(Request request) {
        if (request.isCancelled()) {
            return;
        }
        ResponseCallback callback = request.getCallback();
        String url = request.getUrl();
        String form = encodeForm(request.getCookies());
        // Example: url a?x=1 with form k=v becomes a?x=1&k=v, and a url without a question mark
        // gets ?k=v.
        if (Request.METHOD_GET.equals(request.getMethod()) && form.length() > 0) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + form;
        }
        UrlHttpConnection connection = new UrlHttpConnection(url);
        try {
            connection.setRequestMethod(request.getMethod());
            if (request.getHeaders() != null) {
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestHeader(header.getKey(), header.getValue());
                }
            }
            // Body sources are exclusive in this order: params as multipart, with the string body
            // as one part and the progress listener used for upload, then raw bytes, then the
            // string body, and last the encoded form for methods other than GET.
            if (request.getParams() != null) {
                connection.setProgressListener(request.getProgressListener());
                connection.setRequestBody(request.getBody());
                connection.setRequestParams(request.getParams());
            } else if (request.getBodyBytes() != null) {
                connection.setRequestBytes(request.getBodyBytes());
            } else if (request.getBody() != null) {
                connection.setRequestBody(request.getBody());
            } else if (!Request.METHOD_GET.equals(request.getMethod())) {
                connection.setRequestHeader("Content-Type", HttpConnection.CONTENT_TYPE_FORM_URLENCODED);
                connection.setRequestBody(form);
            }
            connection.connect();
            int code = connection.getResponseCode();
            // A cancel that comes while the request is in flight drops the response with no
            // callback at all.
            if (request.isCancelled()) {
                return;
            }
            // Any code of 400 or more goes to onError with a null message, and the error body is
            // not read.
            if (code >= 400) {
                callback.onError(request.getSequence(), code, null, connection);
            } else {
                callback.onResponse(request.getSequence(), readAll(connection, request.getProgressListener()), connection);
            }
        } catch (IOException e) {
            if (!request.isCancelled()) {
                String message = e.getMessage() == null ? "" : e.getMessage();
                // Network failures are reported as NETWORK_ERROR, with the exception message as
                // bytes in the platform default charset.
                callback.onError(request.getSequence(), NETWORK_ERROR, message.getBytes(), connection);
            }
        } finally {
            // Runs on every path, including the early return after cancellation.
            connection.disconnect();
        }
    }

    /**
     * Copies the whole body into memory in chunks the size of the connection's buffer and reports
     * the running total after each chunk; totalSize is -1 when the server sends no length.
     */
    private static byte[] readAll(HttpConnection connection, HttpConnection.ProgressListener listener)
            throws IOException {
        DownloadTask task = new DownloadTask();
        task.listener = listener;
        task.totalSize = connection.getContentLength();
        DownloadProgressListener progress = new DownloadProgressListener(task);
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[connection.getBufferSize()];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            progress.onBytesWritten(out.size());
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Null keys and values are left out.
     */
    static String encodeForm(Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        // A null map gives an empty string, so GET urls stay unchanged and a form body for other
        // methods is empty.
        if (params == null) {
            return "";
        }
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                // Keys and values are URL-encoded as UTF-8, so a space becomes + and & becomes
                // %26.
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
        return form.toString();
    }
}
