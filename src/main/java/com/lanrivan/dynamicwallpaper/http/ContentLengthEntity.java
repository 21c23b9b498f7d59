package com.lanrivan.dynamicwallpaper.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stream body whose length is the number of bytes available when it is created.
 */
public class ContentLengthEntity extends org.apache.http.entity.mime.content.InputStreamBody {

    /**
     * Captured once from available(), so it may be less than the full stream length.
     */
    private int contentLength;

    public ContentLengthEntity(InputStream in, String mimeType) throws IOException {
        super(in, mimeType);
        contentLength = in.available();
    }

    /**
     * Reports the length fixed at construction, not what is left to read.
     */
    @Override
    public long getContentLength() {
        return contentLength;
    }
}
