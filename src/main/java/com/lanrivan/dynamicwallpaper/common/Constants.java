/*
 * Shared literal keys and values: broadcast action names, login keys, extras for posting a video,
 * server response codes, video-quality values, and the URIs and column names of the system SMS
 * content provider. Callers match on the literal values (LoginCallback compares response codes
 * with equals), so changing a value means changing it on both the sending and the receiving side.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.net.Uri;

public interface Constants {
	float FULL_ALPHA = 1f;
	/**
	 * Default number of items requested per page.
	 */
	int DEFAULT_PAGE_SIZE = 10;
	String NOTIFICATION_CLICK_ACTION = "com.lanrivan.dynamic.notification.click";

	String SWIPE_ITEM_OPEN = "swipe_item_open";
	String SWIPE_ITEM_CLOSED = "swipe_item_closed";

	String PUSH_MSG_KEY = "push_msg";
	String DYNAMIC_VIDEO_TAG = "DynamicVideo";

	public static interface ResponseCodes {
		String CODE_2003 = "2003";
		/**
		 * When a response header carries this code, LoginCallback.onHeader blanks the stored token
		 * and registers the device again.
		 */
		String CODE_RELOGIN = "3004";
	}

	public static interface LoginKeys {
		String PHONE = "phone";
		String PASSWORD = "password";
		String IS_APPLY_ANCHOR = "is_apply_anchor";
	}

	public static interface PostVideoConstants {
		String POST_VIDEO = "post_video";
		String POST_VIDEO_SUCCESS = "post_video_success";
		String POST_VIDEO_FAIL = "post_video_fail";
		String VIDEO_PATH = "videopath";
		String VIDEO_TITLE = "videotitle";
	}

	public static interface BroadcastActions {
		/**
		 * LoginCallback broadcasts this action after every profile result, whether or not a user
		 * was stored.
		 */
		String LOGIN_SUCCESS_ACTION = "login_success";
		String WALLPAPER_CHANGE_ACTION = "wallpaper_change";
		String BROAD_RE_LOGIN = "broad_re_login";
		String BROAD_LOGIN = "broad_login";
		String BROAD_LOGOUT = "broad_logout";
		String BROAD_SWIPE_ITEM_STATE = "broad_swipe_item_state";
		String BROAD_POST_VIDEO = "broad_post_video";
		String BROAD_CACHE_CHANGED = "broad_cache_changed";
		String BROAD_AVATAR_CHANGED = "broad_avatar_changed";
	}

	public static interface ErrorCodes {
		/**
		 * The HTTP status code for an unauthorized request.
		 */
		int UNAUTHORIZED = 401;
	}

	public static interface VideoQuality {
		/**
		 * Used as it stands; any code that matches on it needs this exact spelling.
		 */
		String HIGH = "hight";
		String LOW = "low";
	}

	public static interface NetKeys {
		String NEED_NET = "need_net";
	}

	public static interface VideoKeys {
		String TITLE = "title";
		String DESCRIPTION = "description";
		String VID = "vid";
	}

	public static interface SmsProvider {
		/**
		 * The SMS inbox URI and the combined MMS/SMS URI of the platform's telephony provider.
		 */
		public static final Uri SMS_INBOX_URI = Uri
				.parse("content://sms/inbox");
		public static final Uri MMS_SMS_URI = Uri.parse("content://mms-sms/");

		/**
		 * Column names of the SMS table, used when querying the URIs above.
		 */
		public static final class SmsColumns {
			public static final String ID = "_id";
			public static final String TYPE = "type";
			public static final String THREAD_ID = "thread_id";
			public static final String ADDRESS = "address";
			public static final String PERSON = "person";
			public static final String DATE = "date";
			public static final String READ = "read";
			public static final String BODY = "body";
		}
	}
}
