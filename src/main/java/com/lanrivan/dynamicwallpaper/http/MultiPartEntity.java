/*
 * Sends an ordered list of byte-array and stream parts back to back as one HTTP entity, with no
 * separators or part headers between them. Parts are appended through addBytes, addStream and
 * addString, and each of these ignores null input. writeTo copies every part and closes each
 * stream part after reading it, measuring streams of unknown length on the way. getContent copies
 * all parts into one in-memory buffer without closing the streams.
 */
package com.lanrivan.dynamicwallpaper.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.entity.AbstractHttpEntity;

public class MultiPartEntity extends AbstractHttpEntity {

	public static final int TYPE_BYTES = 1;
	public static final int TYPE_STREAM = 2;

	/**
	 * One entry in the list: type selects how content is read, as a byte[] for TYPE_BYTES or as an
	 * InputStream for TYPE_STREAM.
	 */
	public class Part {
		public Part(int t) {
			type = t;
		}

		private int type;
		private int length; // data length, negative when unknown
		private Object content;
	}

	private List<Part> parts;

	public MultiPartEntity() {
		super();
		parts = new LinkedList<Part>();
	}

	/**
	 * The first writeTo consumes and closes stream parts, so the entity cannot be sent twice.
	 */
	public boolean isRepeatable() {
		return false;
	}

	public boolean isStreaming() {
		return false;
	}

	/**
	 * A stream part whose length is still negative makes the length unknown (-1). This lasts until
	 * writeTo has measured it; e.g. a 10-byte part plus such a stream gives -1.
	 */
	public long getContentLength() {
		int len = 0;
		for (int i = 0; i < parts.size(); i += 1) {
			Part p = parts.get(i);
			// A byte part with a negative length counts its whole array, which matches what
			// writeTo sends for it.
			if (p.length < 0 && p.type == TYPE_BYTES) {
				len += ((byte[]) p.content).length;
			} else if (p.length < 0) {
				return -1;
			} else {
				len += p.length;
			}
		}

		return len;
	}

	public InputStream getContent() throws IOException, IllegalStateException {
		int readed;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		for (int i = 0; i < parts.size(); ++i) {
			Part p = parts.get(i);

			if (p.type == TYPE_BYTES) {
				// A positive length sends only that prefix of the array, and any other length
				// sends the whole array; e.g. addBytes(a, 4) with a 10-byte array gives 4 bytes.
				output.write((byte[]) p.content, 0, p.length > 0 ? p.length
						: ((byte[]) p.content).length);
			} else if (p.type == TYPE_STREAM) {
				InputStream input = (InputStream) p.content;
				byte[] buffer = new byte[2048];
				if (p.length < 0) {
					while ((readed = input.read(buffer)) != -1) {
						output.write(buffer, 0, readed);
					}
				} else {
					// For a known length, each read asks for at most what remains, so no more than
					// p.length bytes are taken, and the loop ends early if the stream does; 5000
					// bytes are read as 2048, 2048 and 904.
					long remaining = p.length;
					while (remaining > 0
							&& ((readed = input.read(buffer, 0,
									(int) Math.min(buffer.length, remaining))) != -1)) {
						output.write(buffer, 0, readed);
						remaining -= readed;
					}
				}
			}
		}
		return new ByteArrayInputStream(output.toByteArray());
	}

	public void writeTo(OutputStream outstream) throws IOException {
		if (outstream == null) {
			throw new IllegalArgumentException("Output stream may not be null");
		}
		for (int i = 0; i < parts.size(); ++i) {
			Part p = parts.get(i);

			if (p.type == TYPE_BYTES) {
				outstream.write((byte[]) p.content, 0,
						p.length > 0 ? p.length : ((byte[]) p.content).length);
			} else if (p.type == TYPE_STREAM) {
				InputStream input = (InputStream) p.content;

				if (input == null)
					continue;

				byte[] buffer = new byte[2048];
				try {
					if (p.length < 0) {
						// Counts the bytes as they are copied and stores the total in p.length, so
						// a later getContentLength includes this part instead of returning -1.
						p.length = 0;
						int len = 0;
						while ((len = input.read(buffer)) != -1) {
							outstream.write(buffer, 0, len);
							p.length += len;
						}
					} else {
						long remaining = p.length;
						int read = 0;

						while (remaining > 0
								&& ((read = input.read(buffer, 0,
										(int) Math.min(buffer.length, remaining))) != -1)) {
							outstream.write(buffer, 0, read);
							remaining -= read;
						}
					}
				} finally {
					// Runs even when a read or write throws, so each stream is closed after one
					// attempt either way.
					input.close();
				}
			}
		}
		outstream.flush();
	}

	public void addBytes(byte[] p, int length) {
		if (p == null)
			return;

		Part part = new Part(TYPE_BYTES);
		part.content = p;
		part.length = length;
		parts.add(part);
	}

	public void addStream(InputStream in, int length) {
		if (in == null)
			return;

		Part part = new Part(TYPE_STREAM);
		part.content = in;
		part.length = length;
		parts.add(part);
	}

	public void addString(String s) {
		if (s == null)
			return;

		// getBytes uses the platform default charset, and the exact byte count is stored, so the
		// part's length is known from the start.
		byte[] bytes = s.getBytes();
		addBytes(bytes, bytes.length);
	}
}
