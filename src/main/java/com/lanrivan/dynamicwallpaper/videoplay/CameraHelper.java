/*
 * Static helpers for the legacy android.hardware.Camera API and for media files a recording
 * produces. Preview size selection first looks for sizes within an aspect-ratio tolerance of the
 * target, then falls back to height alone. The open helpers scan the device's cameras for a
 * requested facing. createMediaFile builds a timestamped path under a public pictures or movies
 * folder, and scanMediaFile hands a finished file to the media scanner.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CameraHelper {
	/**
	 * Largest allowed gap between width/height ratios; a 4:3 target (1.333) accepts a 1.4 size but
	 * rejects a 1.5 one.
	 */
	private static final double ASPECT_TOLERANCE = 0.1D;

	/**
	 * Picks the size with the height closest to h among those whose ratio is within tolerance of
	 * w/h. Example: target 1280x720 (1.78) with 1920x1080, 1280x720 and 640x480 gives 1280x720
	 * (height gap 0), while 640x480 (1.33) is skipped for its ratio. Returns null for a null or
	 * empty list.
	 */
	public static Camera.Size findOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
		double minDiff;
		double targetRatio = (double) w / h;
		if (sizes == null)
			return null;
		Camera.Size optimalSize = null;
		minDiff = Double.MAX_VALUE;
		for (Camera.Size size : sizes) {
			double ratio = (double) size.width / size.height;
			if (Math.abs(ratio - targetRatio) <= ASPECT_TOLERANCE && Math.abs(size.height - h) < minDiff) {
				optimalSize = size;
				minDiff = Math.abs(size.height - h);
			}
		}

		// No size matched the ratio, so this second pass ignores ratio and keeps only the nearest
		// height.
		if (optimalSize == null) {
			minDiff = Double.MAX_VALUE;
			for (Camera.Size size : sizes) {
				if (Math.abs(size.height - h) < minDiff) {
					optimalSize = size;
					minDiff = Math.abs(size.height - h);
				}
			}
		}
		return optimalSize;
	}

	public static Camera openDefaultCamera() {
		return Camera.open();
	}

	public static Camera openBackCamera() {
		return openCameraByFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	public static Camera openFrontCamera() {
		return openCameraByFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
	}

	/**
	 * Returns the first camera whose facing matches, or null when no camera has that facing; one
	 * CameraInfo object is reused for every index.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private static Camera openCameraByFacing(int facing) {
		Camera camera = null;
		int numberOfCameras = Camera.getNumberOfCameras();
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == facing) {
				camera = Camera.open(i);
				break;
			}
		}
		return camera;
	}

	/**
	 * Type codes accepted by createMediaFile; any other value yields null.
	 */
	public static final int MEDIA_TYPE_VIDEO = 2;
	public static final int PREVIEW_TYPE_PICTURE = 1;

	public static File createMediaFile(int type) {
		// Any storage state other than mounted returns null.
		if (!Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED))
			return null;

		// Pictures go under the public pictures directory and every other type under movies, each
		// in a DynamicVideo subfolder.
		File storage = new File(Environment.getExternalStoragePublicDirectory(type == PREVIEW_TYPE_PICTURE ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES),
				"DynamicVideo");
		// Null also when the folder is missing and cannot be created.
		if (!storage.exists() && !storage.mkdirs())
			return null;

		File mediaFile = null;

		// The stamp has second resolution, so two files of one type made in the same second get
		// the same name.
		@SuppressLint("SimpleDateFormat")
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

		// Pictures are named IMG_<stamp>.jpg and videos VID_<stamp>.mp4.
		if (type == PREVIEW_TYPE_PICTURE)
			mediaFile = new File(storage.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

		else if (type == MEDIA_TYPE_VIDEO)
			mediaFile = new File(storage.getPath() + File.separator + "VID_" + timeStamp + ".mp4");

		else
			return null;

		Log.e("tag", mediaFile.toString());

		return mediaFile;
	}

	/**
	 * Lets the media scanner index the file with no MIME type given; completion is reported to a
	 * ScanCompletedListener.
	 */
	public static void scanMediaFile(Context context, File mediaFiles) {
		MediaScannerConnection.scanFile(context, new String[] { mediaFiles.toString() }, null, new ScanCompletedListener());
	}

}
