/*
 * Stores one timestamp per tag in the pull_refresh preferences and formats it into the header's
 * last-time string.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrivan.dynamicwallpaper.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keeps the time of each list's last successful refresh, by tag, and gives the "last updated"
 * label the pull views show.
 */
public class PullRefreshHelper {
	private final Context context;
	private final SharedPreferences prefs;

	public PullRefreshHelper(Context context) {
		// The application context is kept so a long-lived helper does not hold on to an activity.
		this.context = context.getApplicationContext();
		prefs = this.context.getSharedPreferences("pull_refresh", Context.MODE_PRIVATE);
	}

	public void updateRefreshTime(String tag) {
		// commit writes synchronously, so the time is saved before this returns.
		prefs.edit().putLong(tag, System.currentTimeMillis()).commit();
	}

	/**
	 * An empty string before the first refresh of that tag.
	 */
	public String getRefreshTime(String tag) {
		// 0 is the default for a tag never stored, which is how the time before a first refresh is
		// detected.
		long time = prefs.getLong(tag, 0);
		if (time == 0) {
			return "";
		}
		// Uses the device's default locale and time zone, giving the date followed by 24-hour
		// time.
		String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
		return context.getString(R.string.pull_to_refresh_header_last_time, formatted);
	}
}
