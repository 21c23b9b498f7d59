/*
 * Multipart request body that reports upload progress. writeTo wraps the target stream in a
 * CountingOutputStream, which forwards each write and then tells the ByteCountListener the running
 * total of bytes written. getContent encodes the whole body in memory through the same writeTo
 * path, so the listener also fires then.
 */
package com.lanrivan.dynamicwallpaper.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class ProgressMultipartEntity extends org.apache.http.entity.mime.MultipartEntity {

    /**
     * Handed to every CountingOutputStream this entity creates, and each write calls it, so it
     * must not be null.
     */
    private final ByteCountListener progressListener;

    public ProgressMultipartEntity(ByteCountListener listener) {
        super();
        this.progressListener = listener;
    }

    public ProgressMultipartEntity(org.apache.http.entity.mime.HttpMultipartMode mode, ByteCountListener listener) {
        super(mode);
        this.progressListener = listener;
    }

    public ProgressMultipartEntity(org.apache.http.entity.mime.HttpMultipartMode mode, String boundary, Charset charset,
                                   ByteCountListener listener) {
        super(mode, boundary, charset);
        this.progressListener = listener;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        // A new counter on each call, so every writeTo reports from zero again.
        super.writeTo(new CountingOutputStream(outputStream, progressListener));
    }

    @Override
    public InputStream getContent()
            throws IOException, UnsupportedOperationException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Holds the full encoded body in memory, so memory use grows with the size of the parts.
        writeTo(out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    public interface ByteCountListener {
        void onBytesWritten(long writtenBytes);
    }

    public class CountingOutputStream extends FilterOutputStream {

        private final ByteCountListener listener;
        private long bytesWritten;

        public CountingOutputStream(OutputStream out, ByteCountListener progressListener) {
            super(out);
            this.listener = progressListener;
            this.bytesWritten = 0;
        }

        /**
         * Counts only after the inner write returns, so a write that throws adds nothing; writes
         * of 4096 then 100 bytes report 4096 and then 4196.
         */
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            this.bytesWritten += len;
            listener.onBytesWritten(this.bytesWritten);
        }

        public void write(int b) throws IOException {
            out.write(b);
            this.bytesWritten += 1;
            listener.onBytesWritten(this.bytesWritten);
        }
    }
}
