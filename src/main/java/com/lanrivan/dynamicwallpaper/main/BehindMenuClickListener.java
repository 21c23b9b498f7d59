/*
 * Sends each side menu tap, chosen by view id, to an action on the menu view or to a new activity
 * started from the menu's context. Only the avatar tap depends on state: a logged-in user picks a
 * new avatar, and anyone else gets the login dialog. Ids not listed are ignored.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Intent;
import android.view.View;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.local.LocalInstallActivity;
import com.lanrivan.dynamicwallpaper.local.LocalVideoActivity;
import com.lanrivan.dynamicwallpaper.local.UploadActivity;

/**
 * One click listener for the side menu's views, told apart by id.
 */
class BehindMenuClickListener implements View.OnClickListener {
	final BehindMenuView view;

	BehindMenuClickListener(BehindMenuView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.avatar_image:
				// LoginManager is checked on every tap, so a login made after the menu was built
				// is seen.
				if (LoginManager.getInstance(view.context).isLoggedIn()) {
					view.pickAvatar();
				} else {
					view.showLoginDialog();
				}
				break;
			case R.id.my_install:
				view.context.startActivity(new Intent(view.context, LocalInstallActivity.class));
				break;
			case R.id.my_upload:
				view.context.startActivity(new Intent(view.context, UploadActivity.class));
				break;
			case R.id.local_video:
				view.context.startActivity(new Intent(view.context, LocalVideoActivity.class));
				break;
			case R.id.mode_flow_button:
				view.toggleFlowMode();
				break;
			case R.id.clear_cache:
				view.clearCache();
				break;
			case R.id.check_version:
				view.checkVersion();
				break;
			case R.id.logout:
				view.logout();
				break;
			case R.id.editor:
				view.enterEditMode();
				break;
			case R.id.save:
				view.submitUserName();
				break;
			case R.id.contact:
				view.openContactPage();
				break;
			default:
				break;
		}
	}
}
