/*
 * Compresses a bitmap to lossless PNG in memory and returns those bytes as base64 text.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * An image as base64 PNG text, the form the server takes avatars in.
 */
public class BitmapEncoder {

	public static String encode(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG ignores the quality value 100. Base64.DEFAULT wraps the output with line breaks.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}
}
