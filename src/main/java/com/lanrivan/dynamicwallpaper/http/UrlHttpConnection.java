/*
 * The setters only record method, headers, body and params, and connect applies all of it: it
 * opens the connection, sets a 15-second connect and 30-second read timeout, and writes any body
 * in fixed-length streaming mode. Multipart takes precedence over a plain body, and with neither,
 * connect only opens the connection. Response reads go through one cached input stream, unzipped
 * when the server sends gzip. Setters must be called before connect and response getters only
 * after it, since connection stays null until connect runs.
 */
package com.lanrivan.dynamicwallpaper.http;

import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * HttpConnection over java.net.HttpURLConnection. A body is a String, bytes, or the params map sent
 * as multipart (File and InputStream values, with the String body as the "video" text part).
 */
public class UrlHttpConnection implements HttpConnection {

    private final String url;
    private HttpURLConnection connection;
    private String method = Request.METHOD_GET;
    /**
     * Kept in insertion order so headers go out in the order they were set; there is one value per
     * key, and addRequestHeader joins repeats with commas.
     */
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] body;
    private Map<String, Object> params;
    private ProgressListener listener;
    /**
     * Used to encode a string body and to decode readLine and readString; it must be changed
     * before setRequestBody for the body to use it.
     */
    private String charset = "UTF-8";
    private InputStream input;
    private BufferedReader reader;

    public UrlHttpConnection(String url) {
        this.url = url;
    }

    @Override
    public void connect() throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // The method must be set before getOutputStream, because HttpURLConnection refuses changes
        // once it has connected.
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (params != null) {
            ProgressMultipartEntity entity = buildMultipart();
            // Setting Content-Type here replaces any header of that name from headers, so the
            // boundary always matches the entity.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
            // Fixed-length mode streams the body without buffering all of it, and it needs the
            // exact byte count in advance.
            connection.setFixedLengthStreamingMode((int) entity.getContentLength());
            OutputStream out = connection.getOutputStream();
            entity.writeTo(out);
            out.close();
        } else if (body != null) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
        } else {
            // Opens the connection now, with no body, so connection failures come out of connect
            // as IOException.
            connection.connect();
        }
    }

    /**
     * Parts go in this order: the string body first, then params in the map's iteration order.
     * Values that are neither File nor InputStream are sent as plain text through toString, and
     * null values are skipped.
     */
    private ProgressMultipartEntity buildMultipart() throws IOException {
        UploadTask task = new UploadTask(listener);
        ProgressMultipartEntity entity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                new UploadProgressListener(task));
        if (body != null) {
            entity.addPart("video", new StringBody(new String(body, "UTF-8"), ContentType.APPLICATION_JSON));
        }
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof File) {
                entity.addPart(param.getKey(), new FileBody((File) value));
            } else if (value instanceof InputStream) {
                entity.addPart(param.getKey(), new ContentLengthEntity((InputStream) value, param.getKey()));
            } else if (value != null) {
                entity.addPart(param.getKey(), new StringBody(value.toString(), ContentType.TEXT_PLAIN));
            }
        }
        // Read only after every part is added, so the progress percentages are based on the final
        // length.
        task.totalSize = entity.getContentLength();
        return entity;
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public void setRequestMethod(String method) {
        this.method = method;
    }

    @Override
    public void addRequestHeader(String key, String value) {
        // Example: adding Accept with a and then with b gives the single header Accept: a,b.
        String old = headers.get(key);
        headers.put(key, old == null ? value : old + "," + value);
    }

    @Override
    public void setRequestHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public void setRequestParams(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public void setRequestBytes(byte[] bytes) {
        body = bytes;
    }

    @Override
    public void setRequestBody(String body) {
        try {
            // Encoded now with the current charset; a later setCharset does not encode it again.
            this.body = body == null ? null : body.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getHeader(String name) throws IOException {
        return connection.getHeaderField(name);
    }

    @Override
    public long getContentLength() throws IOException {
        return connection.getContentLength();
    }

    /**
     * Accept-Encoding set by hand turns off HttpURLConnection's own gunzip, so it is done here.
     */
    @Override
    public InputStream getInputStream() throws IOException {
        // Cached so that repeated calls, getDataInputStream, readLine and readString all read one
        // stream and one gzip wrapper.
        if (input == null) {
            input = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                input = new GZIPInputStream(input);
            }
        }
        return input;
    }

    @Override
    public DataInputStream getDataInputStream() throws IOException {
        return new DataInputStream(getInputStream());
    }

    @Override
    public String readLine(int maxLength) throws IOException {
        if (reader == null) {
            // The reader reads ahead from the shared stream, so after the first readLine, other
            // reads of that stream can miss bytes the reader has already taken.
            reader = new BufferedReader(new InputStreamReader(getInputStream(), charset));
        }
        String line = reader.readLine();
        // A line longer than maxLength is cut, and the rest of it is gone, because the reader has
        // already consumed the whole line.
        return line != null && line.length() > maxLength ? line.substring(0, maxLength) : line;
    }

    @Override
    public String readString(int length) throws IOException {
        // Loops because one read may return fewer bytes than asked; a short result means the
        // stream ended early, so length 10 with 6 bytes left gives a string made from 6 bytes.
        byte[] data = new byte[length];
        int read = 0;
        int n;
        while (read < length && (n = getInputStream().read(data, read, length - read)) != -1) {
            read += n;
        }
        return new String(data, 0, read, charset);
    }

    @Override
    public int getBufferSize() {
        // RequestQueue.readAll uses this as the length of its copy buffer.
        return 8192;
    }

    @Override
    public void setCharset(String charset) {
        this.charset = charset;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Works only after connect has created the connection.
        return connection.getOutputStream();
    }

    @Override
    public DataOutputStream getDataOutputStream() throws IOException {
        return new DataOutputStream(getOutputStream());
    }

    @Override
    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * RequestQueue calls this in its finally block; the null check covers the case where connect
     * never ran or failed before opening.
     */
    void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
