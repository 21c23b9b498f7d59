package com.lanrivan.dynamicwallpaper.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void staticAndContextStylesShareOneFileWithTheirDefaults() {
		Context context = RuntimeEnvironment.getApplication();
		Preferences.init(context);
		assertEquals("", Preferences.getToken());
		assertEquals("", Preferences.getString2("missing", context));
		assertEquals(Long.valueOf(0), Preferences.getLong2("missing", context));
		assertFalse(Preferences.isFlowMode());

		Preferences.setToken("abc");
		Preferences.setFlowMode(true);
		assertEquals("abc", Preferences.getString2(Preferences.TOKEN_KEY, context));
		assertTrue(Preferences.getBoolean2(Preferences.MODE_FLOW_KEY, context));

		Preferences.putString(Preferences.WALLPAPER_VIDEO_PATH_KEY, "/v.mp4", context);
		assertEquals("/v.mp4", Preferences.getWallpaperVideoPath());
	}
}
