package com.lanrivan.dynamicwallpaper.http;

import java.io.InputStream;

public interface FileUploader {

    public void sendStream(int blockIndex, InputStream stream, long fullLength,
            HttpConnection responseCallback);

    public void sendBlock(int blockOffset, int blockLength, byte[] block,
            HttpConnection responseCallback);

    public void sendBytes(int blockIndex, byte[] data, HttpConnection responseCallback);
}
