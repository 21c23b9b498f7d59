/*
 * Exercises the video screen, the video downloader and the file cache under Robolectric, against
 * the stub server. Screens are built from intents by server id or by local url. openAndDownload
 * polls the activity's downloaded flag, so later checks see the cached file. setUp resets shared
 * state and tearDown drains requests. The cache test calls FileCache and CacheFileUtil directly,
 * and the last test points VideoDownloader at a refused port to check failure handling and that a
 * repeated request adds no second task.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import static com.lanrivan.dynamicwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.engine.LiveWallpaperService;
import com.lanrivan.dynamicwallpaper.local.LocalItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	/**
	 * Builds and fully starts the screen for a server video id; the download may still be running
	 * when this returns.
	 */
	static VideoPlayActivity open(String vid) {
		return Robolectric.buildActivity(VideoPlayActivity.class,
				VideoPlayActivity.createIntentByVid(RuntimeEnvironment.getApplication(), vid)).setup().get();
	}

	static VideoPlayActivity openAndDownload(String vid) throws Exception {
		final VideoPlayActivity activity = open(vid);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return activity.downloaded;
			}
		});
		return activity;
	}

	@Test
	public void aVideoDownloadsIntoTheCachePlaysAndIsFoundCachedNextTime() throws Exception {
		VideoPlayActivity activity = openAndDownload("1");
		File cached = new File(activity.videoPath);
		assertEquals(3012, cached.length());
		assertEquals(cached.getPath(), shadowOf(activity.videoView).getVideoPath());
		assertEquals(View.GONE, activity.progressView.getVisibility());

		// The prepared callback is fired by hand, then the main looper is advanced 100 ms so the
		// delayed step that hides the cover runs.
		shadowOf(activity.videoView).getOnPreparedListener().onPrepared(null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("the cover gives way to the video", View.GONE, activity.coverView.getVisibility());

		// resetInstance drops the downloader singleton, so the second screen must find the cached
		// file by itself; an unchanged lastModified shows the file was not written again.
		long written = cached.lastModified();
		VideoDownloader.resetInstance();
		VideoPlayActivity again = openAndDownload("1");
		assertEquals(activity.videoPath, again.videoPath);
		assertEquals("not downloaded again", written, new File(again.videoPath).lastModified());
	}

	@Test
	public void aVideoByUrlPlaysAtOnceWithoutSharing() {
		// A local url plays at once: there is no download wait, downloaded is already true, and
		// the share button is hidden.
		VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, VideoPlayActivity
				.createIntentByUrl(RuntimeEnvironment.getApplication(), "/sdcard/clip.mp4", "/sdcard/clip.png")).setup().get();
		assertEquals("/sdcard/clip.mp4", shadowOf(activity.videoView).getVideoPath());
		assertTrue(activity.downloaded);
		assertEquals(View.GONE, activity.findViewById(R.id.share).getVisibility());
	}

	@Test
	public void offWifiInFlowModeTheScreenAsksFirstAndQuitCloses() throws Exception {
		// With flow mode on, the screen shows a confirm dialog instead of starting the download.
		Preferences.setFlowMode(true);
		VideoPlayActivity activity = open("2");
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null;
			}
		});
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.flow_mode_dialog_msg), shadowOf(dialog).getMessage().toString());
		assertFalse(activity.downloaded);
		// The negative button finishes the activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestSupport.idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareHandsTheLinkOn() throws Exception {
		VideoPlayActivity activity = openAndDownload("3");
		activity.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The chooser wraps a send intent whose text ends in the share link for this video id.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/share.php?vid=3"));
	}

	@Test
	public void setAsWallpaperReportsSavesTheInstallAndTellsTheWallpaper() throws Exception {
		// The server's set-wallpaper count for video 4 is read first, so the wait can look for
		// exactly one more report.
		final int before = TestSupport.server().setCount(4);
		final VideoPlayActivity activity = openAndDownload("4");
		activity.findViewById(R.id.set_wallpaper).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		assertEquals(activity.videoPath, Preferences.getWallpaperVideoPath());
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return TestSupport.server().setCount(4) == before + 1;
			}
		});
		// The install is saved in the local database with installl set to "1"; the last such row
		// is this video.
		List<LocalItem> installs = BaseActivity.db.findAllByWhere(LocalItem.class, "installl=\"1\"");
		assertEquals(activity.videoPath, installs.get(installs.size() - 1).getUrl());

		// On the second click the wallpaper service is reported as running, so the chooser is
		// skipped; the screen toasts success and broadcasts wallpaper_change instead.
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new android.content.ComponentName(activity, LiveWallpaperService.class);
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));
		activity.findViewById(R.id.set_wallpaper).performClick();
		assertEquals(activity.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());
		assertEquals("wallpaper_change", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
				.get(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1).getAction());
	}

	@Test
	public void theCacheDropsTheLeastUsedFilesOnceItWouldPassItsSize() {
		Context context = RuntimeEnvironment.getApplication();
		// Sizes are recorded, not taken from the 10-byte files: a is 150 MiB and b is 40 MiB, and
		// b is also read once through loadBytes. When c's 30 MiB would push the total past the
		// limit, the less used a is dropped. Re-recording c as 160 MiB replaces its 30 MiB, giving
		// 40 + 160 = 200 MiB, and both c and b stay.
		FileCache cache = new FileCache(context);
		CacheFileUtil.saveBytes(context, new byte[10], "a");
		cache.recordSize("a", 150 * 1024 * 1024);
		cache.saveBytes("b", new byte[10]);
		cache.recordSize("b", 40 * 1024 * 1024);
		assertEquals(10, cache.loadBytes("b").length);
		CacheFileUtil.saveBytes(context, new byte[10], "c");
		cache.recordSize("c", 30 * 1024 * 1024);
		assertFalse(CacheFileUtil.isCached(context, "a"));
		assertTrue("used more often, so kept", CacheFileUtil.isCached(context, "b"));
		cache.recordSize("c", 160 * 1024 * 1024);
		assertTrue("its old size is replaced, not added", CacheFileUtil.isCached(context, "c"));
		assertTrue(CacheFileUtil.isCached(context, "b"));
	}

	@Test
	public void aFailedDownloadKeepsTheFileGivenAndTheSameRequestRunsNoSecondTask() throws Exception {
		// A file already at the target path must come through a failed download unchanged, still
		// 10 bytes.
		File given = new File(RuntimeEnvironment.getApplication().getFilesDir(), "given.mp4");
		FileOutputStream out = new FileOutputStream(given);
		out.write(new byte[10]);
		out.close();
		// Binding port 0 picks a free port, and closing it at once leaves a loopback url that
		// refuses connections.
		ServerSocket closed = new ServerSocket(0);
		String url = "http://127.0.0.1:" + closed.getLocalPort() + "/video.mp4";
		closed.close();
		final List<Boolean> results = new ArrayList<Boolean>();
		VideoDownloader.DownloadListener listener = new VideoDownloader.DownloadListener() {
			@Override
			public void onProgress(int progress, String url) {
			}

			@Override
			public void onCanceled(String url) {
			}

			@Override
			public void onFinished(boolean result, String filePath, String url) {
				results.add(result);
			}
		};
		VideoDownloader downloader = VideoDownloader.getInstance(RuntimeEnvironment.getApplication());
		downloader.download(url, given.getPath(), listener, false);
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return results.size() == 1;
			}
		});
		assertEquals(10, given.length());
		// The identical second request reports failure again, yet the executor's task count stays
		// 1, so no second task was queued.
		downloader.download(url, given.getPath(), listener, false);
		TestSupport.idle();
		assertEquals(Arrays.asList(false, false), results);
		assertEquals(1, ((ThreadPoolExecutor) downloader.executor).getTaskCount());
	}
}
