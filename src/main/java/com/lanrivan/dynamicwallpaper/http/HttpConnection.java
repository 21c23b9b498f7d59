package com.lanrivan.dynamicwallpaper.http;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Abstraction over one HTTP exchange. Request data is set first, then connect, then the response
 * is read.
 */
public interface HttpConnection {
	/**
	 * Content types for a request body built from params: a multipart entity or an encoded form
	 * string.
	 */
	String CONTENT_TYPE_MULTIPART = "multipart/form-data";
	String CONTENT_TYPE_FORM_URLENCODED = "application/x-www-form-urlencoded";

	/**
	 * Header and value for sending a body without a known Content-Length.
	 */
	String HEADER_TRANSFER_ENCODING = "Transfer-Encoding";
	String TRANSFER_ENCODING_CHUNKED = "chunked";

	/**
	 * Start connect to server.
	 * @throws IOException
	 */
	void connect() throws IOException;

	/**
	 * Get response status code.
	 * @return response status code
	 * @throws IOException
	 */
	int getResponseCode() throws IOException;

	/**
	 * Set the request method.
	 * @param method
	 */
	void setRequestMethod(String method);

	/**
	 * Set request header.
     * To set single param
	 * @param key header key
	 * @param value header value
	 */
	void addRequestHeader(String key, String value);

	/**
     * Set request header
	 * @param key header key
	 * @param value header value
	 */
	void setRequestHeader(String key, String value);

    /**
     * Set request params
     * @param params request params
     */
    void setRequestParams(Map<String, Object> params);

    /**
     * Set request bytes
     * @param bytes request bytes
     */
    void setRequestBytes(byte[] bytes);

    /**
     * Set request body
     * @param body request body
     */
    void setRequestBody(String body);

	/**
	 * Get a header field by name.
	 * @param name the header name
	 * @return the header value
	 * @throws IOException
	 */
	String getHeader(String name) throws IOException;

	/**
	 * Get the content length of response.
	 * @return the content length of response
	 * @throws IOException
	 */
	long getContentLength() throws IOException;

	/**
	 * Get the input stream of response.
	 * @return the input stream of response
	 * @throws IOException
	 */
	InputStream getInputStream() throws IOException;


    /**
     * Get the data input stream of response.
     * @return the data input stream of response
     * @throws IOException
     */
    DataInputStream getDataInputStream() throws IOException;

	/**
	 * Read a line for input stream.
	 * @param maxLength the max length of each line to be read
	 * @return a line text read
	 * @throws IOException
	 */
	String readLine(int maxLength) throws IOException;

	/**
	 * Read data from input stream by the length.
	 * @param length length to be read
	 * @return the result of read
	 * @throws IOException
	 */
	String readString(int length) throws IOException;

	/**
	 * Get the buffer size to read input stream.
	 * @return the buffer size
	 */
	int getBufferSize();

	/**
	 * Set the charset of response input stream.
	 * @param charset the charset of response
	 */
	void setCharset(String charset);

	/**
	 * Get the output stream.
	 * @return the output stream
	 * @throws IOException
	 */
	OutputStream getOutputStream() throws IOException;

    /**
     * Get the data output stream.
     * @return the data output stream
     * @throws IOException
     */
    DataOutputStream getDataOutputStream() throws IOException;


	/**
	 * The listener receives progress of this connection. Pass null to stop reporting.
	 */
	void setProgressListener(ProgressListener listener);


	/**
	 * Progress arrives as an int. The listeners in this package compute it as a percent of the
	 * total size.
	 */
	public interface ProgressListener {
		public void onProgress(int progress);
	}
}
