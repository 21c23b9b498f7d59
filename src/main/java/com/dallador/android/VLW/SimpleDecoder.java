/*
 * Exposes a native video decoder as static methods with no Java-side logic: loading the class
 * loads the ffmpeg and simpledecoder libraries and runs init once, and each call goes straight to
 * native code.
 */
package com.dallador.android.VLW;

public class SimpleDecoder {
	public static boolean initialized = false;
	public static boolean opened = false;
	static {
		System.loadLibrary("ffmpeg");
		System.loadLibrary("simpledecoder");
		init();
	}
	
	public static native void init();
	public static native void getDirectFrameData(Object buffer, int size, int srcHeight, int dstWidth, int dstHeight);
	public static native int  convertFrameData();
	public static native void  close();
	public static native int   open(String filename); 
	public static native int   getNextFrame();
	public static native int   getVideoWidth();
	public static native int   getVideoHeight();
	public static native long  getDTS();
	public static native int   getDuration();
	public static native double getVideoFrameRate();
}
