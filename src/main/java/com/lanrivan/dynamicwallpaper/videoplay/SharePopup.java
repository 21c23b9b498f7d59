/*
 * Collects a title, content and link through setters. show() then builds a plain-text send intent
 * and opens the system chooser with the title as its heading. All three values should be set
 * before show(), because an unset one appears as the text "null".
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a video's link through the system's share sheet. The static app ids are the ones the
 * sign-in platforms know the app by.
 */
public class SharePopup {
	/**
	 * These are empty by default, and nothing in this class reads them.
	 */
	public static String qqAppId = "";
	public static String qqAppKey = "";
	public static String weixinAppId = "";
	public static String weixinAppSecret = "";

	private final Activity activity;
	private String title;
	private String content;
	private String targetUrl;

	public SharePopup(Activity activity) {
		this.activity = activity;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void show() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		// The link goes in as the subject. The body is the title and content joined by one space,
		// so "Sea" and "Night clip" give "Sea Night clip".
		send.putExtra(Intent.EXTRA_SUBJECT, targetUrl);
		send.putExtra(Intent.EXTRA_TEXT, title + " " + content);
		activity.startActivity(Intent.createChooser(send, title));
	}

	/** The share sheet reports nothing back. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
