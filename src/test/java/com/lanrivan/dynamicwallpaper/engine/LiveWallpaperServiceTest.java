/*
 * Exercises LiveWallpaperService with video files whose metadata and frames are registered on
 * Robolectric's MediaMetadataRetriever shadow. show() plays the system's part: it creates an
 * engine, allows drawing, creates the surface, makes it visible and then runs queued main-looper
 * tasks so frames get drawn. The first case checks that frames are turned by the video's rotation,
 * and that a wallpaper_change broadcast switches to the newly stored path. The second checks that
 * a video with no frames, and one whose opening throws, both leave a toast and a surface that can
 * still be locked.
 */
package com.lanrivan.dynamicwallpaper.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.ifeng.VideoHelper;
import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.common.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	/** A video file whose frames the host's decoder gives: one per 100 ms for 300 ms. */
	private static String video(String name, String rotation) throws Exception {
		// An empty file is enough, because the shadow answers by the path's DataSource and never
		// reads the bytes.
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		new FileOutputStream(file).close();
		DataSource source = DataSource.toDataSource(file.getPath());
		ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "300");
		ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, rotation);
		// Four frames at 0, 100000, 200000 and 300000 microseconds, that is 0 to 300 ms, each 8
		// wide and 4 high.
		for (int i = 0; i <= 3; i++) {
			ShadowMediaMetadataRetriever.addFrame(source, i * 100000L, Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888));
		}
		return file.getPath();
	}

	private static Bitmap lastFrame(LiveWallpaperService service) throws Exception {
		// Read by reflection; its height tells whether the frame drawn last was turned or not.
		java.lang.reflect.Field field = LiveWallpaperService.class.getDeclaredField("lastBitmap");
		field.setAccessible(true);
		return (Bitmap) field.get(service);
	}

	/** The system's part: the engine gets a surface it may draw on, and is shown. */
	private static LiveWallpaperService.LiveEngine show(LiveWallpaperService service) throws Exception {
		LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
		// Set by reflection because here no window attach from the system takes place to allow
		// drawing.
		java.lang.reflect.Field drawingAllowed = WallpaperService.Engine.class.getDeclaredField("mDrawingAllowed");
		drawingAllowed.setAccessible(true);
		drawingAllowed.setBoolean(engine, true);
		// The same order the system uses: create, then surface created, then visible.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		// A fixed count of single tasks bounds the run, since the frame loop keeps posting new
		// ones.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		return engine;
	}

	@Test
	public void theEngineDrawsTheVideosFramesInALoopAndTakesANewVideo() throws Exception {
		TestSupport.reset();
		Preferences.setWallpaperVideoPath(video("first.mp4", "90"));
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		show(service);
		assertTrue(VideoHelper.isOpen());
		// An 8×4 frame with rotation 90 comes out 8 high, so width and height were swapped.
		assertEquals("the frames are turned by the video's rotation", 8, lastFrame(service).getHeight());

		String second = video("second.mp4", "0");
		Preferences.setWallpaperVideoPath(second);
		// The new path is stored in Preferences before the broadcast, so the service reads it when
		// the broadcast arrives.
		service.sendBroadcast(new Intent("wallpaper_change"));
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals(second, LiveWallpaperService.currentVideoPath);
		// Rotation 0 leaves the frame 4 high, showing the second video is the one drawn.
		assertEquals(4, lastFrame(service).getHeight());
	}

	@Test
	public void aVideoWithoutFramesOrThatCannotBeOpenedLeavesTheServiceAndItsSurfaceWorking() throws Exception {
		TestSupport.reset();
		// This file gets rotation metadata but no duration and no frames.
		File damaged = new File(RuntimeEnvironment.getApplication().getFilesDir(), "damaged.mp4");
		new FileOutputStream(damaged).close();
		ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(damaged.getPath()),
				MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90");
		Preferences.setWallpaperVideoPath(damaged.getPath());
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		LiveWallpaperService.LiveEngine engine = show(service);

		String missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.mp4").getPath();
		// Opening this path makes the retriever throw IllegalArgumentException.
		ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(missing), new IllegalArgumentException());
		Preferences.setWallpaperVideoPath(missing);
		service.sendBroadcast(new Intent("wallpaper_change"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(service.getString(R.string.wallpaper_running_falied), ShadowToast.getTextOfLatestToast());
		assertNotNull("the surface is not left locked", engine.getSurfaceHolder().lockCanvas());
	}
}
