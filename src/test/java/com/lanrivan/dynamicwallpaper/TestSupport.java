/*
 * Gives the Robolectric tests one shared WallpaperServer and points ApiConfig's three URLs at its
 * port. Between tests it clears the app's static singletons and any pending request work, and it
 * drives the main looper for polling waits and simulated finger drags. server() must run before
 * anything reads ApiConfig, which is why reset() calls it first. drainRequests() must run before
 * the singletons are nulled, because it reaches the request threads only through
 * BaseActivity.apiClient. Tests call reset() when they start and drainRequests() when they end.
 */
package com.lanrivan.dynamicwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.stubserver.WallpaperServer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Test helper: the stand-in server on 127.0.0.1 (one per run, as ApiConfig's URLs are read once),
 * the app's process-wide singletons cleared between tests, and waiting on the main looper.
 */
public final class TestSupport {
	/**
	 * Created lazily on the first server() call and then kept for the whole run.
	 */
	private static WallpaperServer server;

	public static synchronized WallpaperServer server() throws Exception {
		if (server == null) {
			server = new WallpaperServer(new File("stubs/server/data"));
			// Port 0 lets the system pick a free port; the port actually bound is returned and
			// written into every URL.
			int port = server.start(0);
			ApiConfig.apiBaseUrl = "http://127.0.0.1:" + port + "/api/";
			ApiConfig.siteUrl = "http://127.0.0.1:" + port;
			ApiConfig.shareUrl = "http://127.0.0.1:" + port + "/share/share.php?vid=";
		}
		return server;
	}

	/** Starts the stand-in server again on the port the app was pointed at, after a test stopped it. */
	public static void restartServer() throws Exception {
		String site = ApiConfig.siteUrl;
		server().start(Integer.parseInt(site.substring(site.lastIndexOf(':') + 1)));
	}

	/** The app's request queue ends, and the answers it posted late are dropped (at a test's end and the next one's start). */
	public static void drainRequests() throws Exception {
		Object client = com.lanrivan.dynamicwallpaper.common.BaseActivity.apiClient;
		// Null when no activity has built the client yet, or when reset() has just cleared it;
		// there is then nothing to drain.
		if (client != null) {
			Field queue = client.getClass().getDeclaredField("requestQueue");
			queue.setAccessible(true);
			Field executor = queue.getType().getDeclaredField("executor");
			executor.setAccessible(true);
			java.util.concurrent.ExecutorService threads = (java.util.concurrent.ExecutorService) executor.get(queue.get(client));
			// shutdown lets queued requests finish but accepts no new ones, and the wait is capped
			// at ten seconds.
			threads.shutdown();
			threads.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
			// The handler is cleared only after the threads have stopped, so no thread can post a
			// result after this removal.
			Field handler = client.getClass().getDeclaredField("handler");
			handler.setAccessible(true);
			((android.os.Handler) handler.get(client)).removeCallbacksAndMessages(null);
		}
	}

	/** Clears the singletons a previous test's application left behind; preferences as the app inits them. */
	public static void reset() throws Exception {
		// Order matters: the server and URLs come first, and the old client is drained before its
		// field is nulled below, since after that its threads could no longer be reached.
		server();
		drainRequests();
		for (String[] field : new String[][] {
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "apiClient"},
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "bitmapUtils"},
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "pullRefreshHelper"},
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "db"},
				{"com.lanrivan.dynamicwallpaper.common.LoginManager", "instance"},
				{"com.lanrivan.dynamicwallpaper.common.LoadingDialog", "instance"},
				{"com.lanrivan.dynamicwallpaper.http.HttpClient", "instance"},
				{"com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader", "instance"},
				{"net.tsz.afinal.FinalDb", "instances"}}) {
			try {
				Field f = Class.forName(field[0]).getDeclaredField(field[1]);
				f.setAccessible(true);
				// A field holding a Map is emptied in place; every other listed field is set to
				// null.
				if (f.get(null) instanceof java.util.Map) {
					((java.util.Map<?, ?>) f.get(null)).clear();
				} else {
					f.set(null, null);
				}
			} catch (ClassNotFoundException e) {
				// not in the build yet
			}
		}
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
		// Preferences are bound to this test's application only after the old singletons are gone.
		com.lanrivan.dynamicwallpaper.common.Preferences.init(app);
		// A device's own state: mounted storage, its ANDROID_ID, and the permissions a user grants.
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
				"5f3e2a1b9c8d7e6f");
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA,
				android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The loader keeps its state across tests, so destroying it leaves it uninitialised for
		// the next app start.
		if (com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
		}
	}

	/** Runs the main looper until the condition holds, or fails after ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The deadline is wall-clock time; each pass idles the main looper and then sleeps 20 ms
		// so that request threads can make progress.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger drag on the view from one height to another, as a user pulls. */
	public static void drag(android.view.View view, float fromY, float toY) {
		long t = android.os.SystemClock.uptimeMillis();
		// All events share the down time t and the x position 100.
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
		// Ten evenly spaced moves, 10 ms apart. From 400 to 20 the i-th move is at 400 - 38·i, so
		// the fifth is at 210 and the tenth lands exactly on toY.
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 100,
					fromY + (toY - fromY) * i / 10, 0));
		}
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
	}
}
