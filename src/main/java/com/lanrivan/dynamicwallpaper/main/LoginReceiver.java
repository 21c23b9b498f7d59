/*
 * Dispatches broadcasts by their action string to MainActivity. The activity owns the avatar view
 * and the latest-tab paging fields this receiver changes.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.model.User;

/**
 * Keeps the title-bar avatar in step with login, logout and avatar changes, and reloads the latest
 * tab after a video is posted.
 */
class LoginReceiver extends BroadcastReceiver {
	final MainActivity activity;

	LoginReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("login_success")) {
			User user = LoginManager.getInstance(activity).getUser();
			// A missing or empty avatar, or one stored as the literal text null, leaves the
			// current image in place.
			if (user != null && !TextUtils.isEmpty(user.getAvatar()) && !user.getAvatar().equals("null")) {
				MainActivity.bitmapUtils.display(activity.avatarImage, ApiConfig.siteUrl + user.getAvatar());
			}
		} else if (action.equals("broad_logout")) {
			// On logout the bundled default avatar replaces whatever image was showing.
			activity.avatarImage.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.avatar_default));
		} else if (action.equals("broad_avatar_changed")) {
			activity.setAvatarFromIntent(intent);
		} else if (action.equals("broad_post_video")) {
			// findPage is reset before reloading, so later page counts start again from 0.
			activity.findPage = 0;
			activity.loadFindData(0, activity.pageSize);
		}
	}
}
