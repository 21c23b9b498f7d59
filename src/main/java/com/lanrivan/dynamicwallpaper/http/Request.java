/*
 * Mutable description of one HTTP call: URL, method, headers, text or byte body, form params,
 * cookies, redirect flag, progress listener and callback. Setting a body of either kind, or
 * non-null params, switches the method to POST, so setMethod has to come after those calls to send
 * them with another method. Cancel only raises a flag that callers read through isCancelled.
 */
package com.lanrivan.dynamicwallpaper.http;

import java.util.Hashtable;
import java.util.Map;

/**
 * Each request takes a sequence id from RequestQueue once, at construction.
 */
public class Request {

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_DELETE = "DELETE";
    public static final String METHOD_PUT = "PUT";

    private Map<String, String> headers;
    private String body;
    private byte[] bodyBytes = null;
    private Map<String, Object> params;

    private int sequence;
    private String method;
    private String url;
    private boolean cancelled = false;
    private HttpConnection.ProgressListener progressListener;

    private boolean followRedirects;
    private Map<String, String> cookies;

    private ResponseCallback callback;

    public Request(String url){
        this(url, METHOD_GET);
    }

    public Request(String url, String method) {
        this.url = url;
        this.method = method;
        this.sequence = RequestQueue.nextId();
        cancelled = false;
    }

    public int getSequence() {
        return sequence;
    }

    public void addHeader(String key, String value) {
        // The header map is created on the first add; Hashtable rejects null keys and values, so
        // adding a null throws.
        if (headers == null) {
            headers = new Hashtable<String, String>();
        }
        headers.put(key, value);
    }

    /**
     * Headers
     */
    public void setHeaders(Map<String, String> headers) {
        // Replaces the map outright, dropping headers added before, and later addHeader calls
        // write into the map passed here.
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setBody(String body) {
        this.body = body;
        // Overrides any method chosen earlier, such as PUT set through setMethod.
        method = METHOD_POST;
    }

    /**
     * Kept apart from the text body; both can be set at once and neither clears the other.
     */
    public void setBody(byte[] b) {
        bodyBytes = b;
        method = METHOD_POST;
    }

    public byte[] getBodyBytes() {
        return bodyBytes;
    }

    public String getBody() {
        return body;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
        // Null params clear the map but leave the method as it was, so a request already switched
        // to POST stays POST.
        if (params != null) {
            this.method = METHOD_POST;
        }
    }

    public void setProgressListener(HttpConnection.ProgressListener listener) {
        this.progressListener = listener;
    }

    public HttpConnection.ProgressListener getProgressListener() {
        return progressListener;
    }

    /**
     * Request parameters
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void cancel() {
        // Only sets the flag; nothing in this class stops a request that is already running.
        this.cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setFollowRedirects(boolean follow) {
        this.followRedirects = follow;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }
}
