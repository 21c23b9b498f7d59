/*
 * Reads and writes the app's private shared-preferences file "dynamic" in two ways. The helpers
 * that take a context open the file on each call and commit each write at once, returning the
 * given default, or "", 0 or false, for a missing key. The context-free getters and setters for
 * flow mode, token, token type, client id, wallpaper video path, official id, minimum version and
 * version id use the static prefs and editor created by init, so init must run first;
 * LoginManager.start calls it. Both ways work on the same file.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	private static final String PREFS_NAME = "dynamic";
	/**
	 * Set only by init and null until it runs.
	 */
	protected static SharedPreferences prefs;
	protected static SharedPreferences.Editor editor;

	public final static String MODE_FLOW_KEY = "mode_flow";
	public final static String TOKEN_KEY = "token";
	public final static String CLIENT_ID_KEY = "client_id";
	public final static String WALLPAPER_VIDEO_PATH_KEY = "wallpaper_video_path";
	public final static String TOKEN_TYPE_KEY = "token_type";
	public final static String OFFICIAL_ID_KEY = "officialid";
	public final static String MIN_VERSION_KEY = "minVersion";
	public final static String VERSION_ID_KEY = "version_id";

	public static void init(Context context) {

		try {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
			// This one editor is reused by every static setter, and each setter's commit writes
			// what it holds.
			editor = prefs.edit();
		} catch (Exception e) {
		}
	}

	public static void putString(String key, String value, Context context) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(key, value);
		// commit writes synchronously and returns whether it succeeded; these put helpers ignore
		// that result.
		editor.commit();
	}

	public static String getString(String key, Context context) {
		// The default is "", so a missing key and a stored empty string read the same.
		return getPrefs(context).getString(key, "");
	}

	public static String getStringOr(String key, Context context,
			String defaultValue) {
		return getPrefs(context).getString(key, defaultValue);
	}

	public static void putLong(String key, Long value, Context context) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static Long getLong(String key, Context context) {
		// A missing key returns 0, boxed as a Long.
		return getPrefs(context).getLong(key, 0);
	}

	public static Long getLongOr(String key, Context context, Long defaultValue) {
		return getPrefs(context).getLong(key, defaultValue);
	}

	public static int getIntOr(String key, Context context, int defaultValue) {
		return getPrefs(context).getInt(key, defaultValue);
	}

	public static void putInt(String key, int value, Context context) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void putBoolean(String key, Boolean value, Context context) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static Boolean getBoolean(String key, Context context) {
		return getPrefs(context).getBoolean(key, false);
	}

	public static Boolean getBooleanOr(String key, Context context,
			boolean defaultValue) {
		return getPrefs(context).getBoolean(key, defaultValue);
	}

	public static void remove(String key, Context context) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.remove(key);
		editor.commit();
	}

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean isFlowMode() {
		return prefs.getBoolean(MODE_FLOW_KEY, false);
	}

	public static void setFlowMode(boolean mode) {
		editor.putBoolean(MODE_FLOW_KEY, mode);
		commit();
	}

	public static void setToken(String token) {
		editor.putString(TOKEN_KEY, token);
		commit();
	}

	public static String getToken() {
		return prefs.getString(TOKEN_KEY, "");
	}

	public static void setTokenType(boolean tokenType) {
		editor.putBoolean(TOKEN_TYPE_KEY, tokenType);
		commit();
	}

	public static boolean isTokenType() {
		return prefs.getBoolean(TOKEN_TYPE_KEY, false);
	}

	public static void setClientId(String clientId) {
		editor.putString(CLIENT_ID_KEY, clientId);
		commit();
	}

	public static String getClientId() {
		return prefs.getString(CLIENT_ID_KEY, "");
	}

	public static void setWallpaperVideoPath(String path) {
		editor.putString(WALLPAPER_VIDEO_PATH_KEY, path);
		commit();
	}

	public static String getWallpaperVideoPath() {
		return prefs.getString(WALLPAPER_VIDEO_PATH_KEY, "");
	}

	public static void setOfficialId(String officialId) {
		editor.putString(OFFICIAL_ID_KEY, officialId);
		commit();
	}

	public static String getOfficialId() {
		return prefs.getString(OFFICIAL_ID_KEY, "");
	}

	public static void setMinVersion(String minVersion) {
		editor.putString(MIN_VERSION_KEY, minVersion);
		commit();
	}

	public static String getMinVersion() {
		return prefs.getString(MIN_VERSION_KEY, "");
	}

	public static void setVersionId(String versionId) {
		editor.putString(VERSION_ID_KEY, versionId);
		commit();
	}

	public static String getVersionId() {
		return prefs.getString(VERSION_ID_KEY, "");
	}

	/**
	 * Returns false without writing when init has not run; otherwise it returns the result of the
	 * synchronous commit.
	 */
	public static boolean commit() {
		return null == editor ? false : editor.commit();
	}
}
