/*
 * Hands out one lazily created WebApiClient shared by all callers, and declares the upload call
 * that subclasses provide.
 */
package com.lanrivan.dynamicwallpaper.http;

import android.content.Context;

import com.lanrivan.dynamicwallpaper.model.Video;

import java.util.Map;

public abstract class HttpClient {
	private static WebApiClient instance;

	/**
	 * Synchronized so concurrent first calls build one client; later calls ignore their context.
	 */
	public static synchronized WebApiClient getInstance(Context context) {
		if (instance == null) {
			instance = new WebApiClient(context);
		}
		return instance;
	}

    public abstract <T> Request uploadVideo(Video entity, Map<String, Object> params, ResponseHandler<T> handler, HttpConnection.ProgressListener listener);
}
