package com.lanrivan.dynamicwallpaper.http;

/**
 * parse turns the raw response text into T, and onResult receives that value.
 */
public interface ResponseHandler<T> {
	/**
	 * Parse the response of HTTP.
	 * @param response the result from input stream of response
	 * @return parsed object
	 */
	public T parse(String response);

	/**
	 * Call back when the parsing has been completed.
	 * @param result parsed object
	 */
    void onResult(T result);

	/**
	 * Handle a response header.
	 * @param key header name
	 * @param value header value
	 */
    void onHeader(String key, String value);

}
