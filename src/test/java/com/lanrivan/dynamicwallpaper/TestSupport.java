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
	private static WallpaperServer server;

	public static synchronized WallpaperServer server() throws Exception {
		if (server == null) {
			server = new WallpaperServer(new File("stubs/server/data"));
			int port = server.start(0);
			ApiConfig.apiBaseUrl = "http://127.0.0.1:" + port + "/api/";
			ApiConfig.siteUrl = "http://127.0.0.1:" + port;
			ApiConfig.shareUrl = "http://127.0.0.1:" + port + "/share/share.php?vid=";
		}
		return server;
	}

	/** Clears the singletons a previous test's application left behind; preferences as the app inits them. */
	public static void reset() throws Exception {
		server();
		for (String[] field : new String[][] {
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "apiClient"},
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "bitmapUtils"},
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "pullRefreshHelper"},
				{"com.lanrivan.dynamicwallpaper.common.BaseActivity", "db"},
				{"com.lanrivan.dynamicwallpaper.common.LoginManager", "instance"},
				{"com.lanrivan.dynamicwallpaper.common.LoadingDialog", "instance"},
				{"com.lanrivan.dynamicwallpaper.http.HttpClient", "instance"},
				{"com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader", "instance"}}) {
			try {
				Field f = Class.forName(field[0]).getDeclaredField(field[1]);
				f.setAccessible(true);
				f.set(null, null);
			} catch (ClassNotFoundException e) {
				// not in the build yet
			}
		}
		com.lanrivan.dynamicwallpaper.common.Preferences.init(org.robolectric.RuntimeEnvironment.getApplication());
		if (com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().destroy();
		}
	}

	/** Runs the main looper until the condition holds, or fails after ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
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
}
