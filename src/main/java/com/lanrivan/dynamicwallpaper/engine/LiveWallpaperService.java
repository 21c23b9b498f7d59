/*
 * Plays a video as a live wallpaper by decoding one frame at a time and drawing it stretched to
 * the screen. The service reads the display size once in onCreate. Each LiveEngine reads the saved
 * video path and its rotation tag, then runs a loop: drawFrame draws a frame and posts
 * DrawFrameTask to the engine's handler to draw the next one. The loop starts when the surface is
 * created or becomes visible, and stops when the pending draw is removed on hide, surface loss or
 * destroy. currentVideoPath is static so WallpaperChangeReceiver can swap it, and VideoHelper is
 * reached only through static calls, so every engine in the process shares its open state.
 */
package com.lanrivan.dynamicwallpaper.engine;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.common.ToastUtils;
import com.ifeng.FrameResult;
import com.ifeng.VideoHelper;

import java.io.File;
import java.io.IOException;

public class LiveWallpaperService extends WallpaperService {
	/**
	 * Path of the video being played; shared by every engine and replaced by
	 * WallpaperChangeReceiver before it restarts the loop.
	 */
	static String currentVideoPath;
	/**
	 * Frame stored by the latest drawFrame; recycleBitmap recycles whatever this holds when its
	 * task runs.
	 */
	private Bitmap lastBitmap;
	/**
	 * Display size in pixels, read once in onCreate; every frame is scaled to fill it.
	 */
	private int screenWidth;
	private int screenHeight;
	
	@Override
	public Engine onCreateEngine() {
		return new LiveEngine();
	}

	@Override
	public void onCreate() {
		// Preferences must be ready before any engine exists, because the LiveEngine constructor
		// reads the video path from it.
		Preferences.init(this);
		
		DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public class LiveEngine extends Engine {
		private BroadcastReceiver changeReceiver = new WallpaperChangeReceiver(this);
		/**
		 * Package-visible so WallpaperChangeReceiver can remove and repost this same instance;
		 * removeCallbacks only matches the exact Runnable that was posted.
		 */
		Runnable drawTask = new DrawFrameTask(this);
		private Runnable recycleTask = new RecycleBitmapTask(this);
		/**
		 * Rotation in degrees from the video's metadata; stays 0 when no tag is read, and keeps
		 * its previous value if a new video has no tag.
		 */
		private int rotation;

		LiveEngine() {
			currentVideoPath = Preferences.getWallpaperVideoPath();
			loadRotation(currentVideoPath);
		}
		
		/**
		 * Does nothing for a null or empty path or a file that does not exist. For example, a tag
		 * of "90" sets rotation to 90, and drawFrame then turns each frame by 90 degrees.
		 */
		final void loadRotation(String videoPath){
			if(videoPath != null && !videoPath.equals("")){
				File file = new File(videoPath);
				if(file.exists()){
					MediaMetadataRetriever retriever = new MediaMetadataRetriever();
					retriever.setDataSource(videoPath);
					String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
					// The tag string is already read, so a failure in release is only logged.
					try {
						retriever.release();
					} catch (IOException e) {
						e.printStackTrace();
					}
					if(rotationStr != null && !rotationStr.equals("")){
						rotation = Integer.parseInt(rotationStr);
					}
				}
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);

			registerChangeReceiver();

			setTouchEventsEnabled(true);
		}

		private void registerChangeReceiver() {
			IntentFilter filter = new IntentFilter();
			// This action string must match the one WallpaperChangeReceiver compares against.
			filter.addAction("wallpaper_change");
			registerReceiver(changeReceiver, filter);
		}

		/**
		 * Bound to the looper of the thread that creates the engine; drawTask and recycleTask both
		 * run on that thread.
		 */
		Handler handler = new Handler();

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Each frame schedules only the next one, so removing drawTask ends the loop.
			handler.removeCallbacks(drawTask);
			unregisterReceiver(changeReceiver);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Becoming visible restarts the loop by drawing at once; hiding removes the pending
			// draw so no decoding happens while unseen.
			if (visible) {
				drawFrame();
			} else {
				handler.removeCallbacks(drawTask);
			}
		}
		
		/**
		 * Opens the video on first use. If opening fails, it shows a message, posts the canvas
		 * unchanged and returns without rescheduling, so the loop stays stopped until something
		 * calls drawFrame again. A failed frame read reopens the same path and reads again, so
		 * playback wraps to the start.
		 */
		final void drawFrame(){
			SurfaceHolder holder = this.getSurfaceHolder();
			Canvas canvas = holder.lockCanvas();

			if (!VideoHelper.isOpen()) {
				int result = VideoHelper.Open(currentVideoPath);
				if (result != VideoHelper.STAT_SUCCESS) {
					ToastUtils.showMessage(LiveWallpaperService.this, LiveWallpaperService.this.getResources().getString(R.string.wallpaper_running_falied));
					if (canvas != null) {
						holder.unlockCanvasAndPost(canvas);
					}
					return;
				}
			}

			// Queued ahead of the drawTask posted at the end, so the recycle runs before the
			// following frame is decoded.
			handler.post(recycleTask);
			
			Bitmap bitmap = null;
			FrameResult result = VideoHelper.getNextFrame();
			if (result.getStatus() != VideoHelper.STAT_SUCCESS) {
				// reopen the video and start again from the first frame
				VideoHelper.Open(currentVideoPath);
				result = VideoHelper.getNextFrame();
				bitmap = result.getBitmap();
			} else {
				bitmap = result.getBitmap();
			}
			
			// The destination covers the whole screen, so aspect ratio is not kept; e.g. a
			// 1280x720 frame on a 1080x1920 screen is scaled about 0.84 across and 2.67 down.
			RectF dst = new RectF(0, 0, screenWidth, screenHeight);
			if(rotation != 0 && bitmap != null){
				Matrix matrix = new Matrix();
				matrix.postRotate(rotation);
				// Rotation yields a new bitmap, and for 90 or 270 degrees the sides swap: 1280x720
				// becomes 720x1280 before the stretch.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			}
			
			lastBitmap = bitmap;
			try {
				canvas.drawBitmap(bitmap, null, dst, new Paint());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (canvas != null) {
				try {
					getSurfaceHolder().unlockCanvasAndPost(canvas);
				} catch (Exception e) {
				}
			}

			// Posted with no delay, so frames follow each other as fast as they decode and draw.
			handler.post(drawTask);
		}
		
		final synchronized void recycleBitmap(){
			if(lastBitmap != null)
				lastBitmap.recycle();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			drawFrame();
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			handler.removeCallbacks(drawTask);
			// Closing the decoder makes the next drawFrame reopen currentVideoPath from its first
			// frame.
			VideoHelper.Close();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
		}
	}
}
