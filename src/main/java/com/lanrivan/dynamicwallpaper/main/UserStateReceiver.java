/*
 * Updates the side menu's header and cache text when the login, logout and cache-change broadcasts
 * that the menu registers for arrive.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.model.User;

class UserStateReceiver extends BroadcastReceiver {
	final BehindMenuView host;

	UserStateReceiver(BehindMenuView host) {
		this.host = host;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Nothing changes if the login manager has no user yet.
		if (action.equals("login_success")) {
			User user = LoginManager.getInstance(this.host.context).getUser();
			if (user != null) {
				this.host.showUserInfo(user);
				this.host.logoutText.setVisibility(View.VISIBLE);
			}
		} else if (action.equals("broad_logout")) {
			// Resets to the default avatar and the login prompt; BehindMenuView.logout hides the
			// logout entry itself.
			this.host.avatarImage.setImageBitmap(BitmapFactory.decodeResource(this.host.context.getResources(), R.drawable.avatar_default));
			this.host.userName.setText(this.host.context.getResources().getString(R.string.login));
		} else if (action.equals("broad_cache_changed")) {
			this.host.refreshCacheText();
		}

	}
}
