/*
 * Base for the app's activities. Each onCreate adds the activity to a shared static list and
 * lazily builds the process-wide image loader, web API client, pull-refresh helper and database,
 * so the first activity created sets them up and later ones reuse them. onDestroy removes the
 * activity from the list again, and onResume and onPause pass the activity to two static calls.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.app.Activity;
import android.os.Bundle;

import com.lanrivan.dynamicwallpaper.http.HttpClient;
import com.lanrivan.dynamicwallpaper.http.WebApiClient;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullRefreshHelper;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingActivity;

import java.util.LinkedList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalDb;

public class BaseActivity extends SlidingActivity {

	/**
	 * These static fields are shared by every subclass instance; LoginManager reads apiClient
	 * directly, so it stays null until some BaseActivity has been created.
	 */
	public static WebApiClient apiClient;
	public static List<Activity> activities = new LinkedList<Activity>();
	public static FinalBitmap bitmapUtils;
	public static PullRefreshHelper pullRefreshHelper;
	private final String dbName = "dynamic";
	private final int dbVersion = 1;
	public static FinalDb db;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every created activity is appended to the shared list until it is destroyed.
		activities.add(this);
		if ( bitmapUtils == null ) {
			bitmapUtils = FinalBitmap.create(this);
		}
		if ( apiClient == null ) {
			apiClient = HttpClient.getInstance(this);
		}
		if ( pullRefreshHelper == null ) {
			pullRefreshHelper = new PullRefreshHelper(this);
		}
		if ( db == null ) {
			// Opens the database named "dynamic" at version 1 with a listener whose onUpgrade does
			// nothing.
			db = FinalDb.create(this, dbName, false, dbVersion, new EmptyDbUpdateListener());
		}
		// Runs only after the shared objects above are set, so a subclass that overrides init can
		// rely on them.
		init(false);
	}

	@Override
	protected void a(boolean showAction) {
		super.a(showAction);

	}

	protected void init(boolean showAction) {
		c(showAction);
	}

	@Override
	protected void onResume() {

		super.onResume();
		com.umeng.a.f.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the activity here keeps the list holding only activities that have not been
		// destroyed.
		activities.remove(this);
	}
}
