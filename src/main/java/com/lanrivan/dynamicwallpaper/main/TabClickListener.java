/*
 * One click handler shared by the three tab labels and the avatar image; it picks the action from
 * the clicked view's id.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.View;

import com.lanrivan.dynamicwallpaper.R;

/**
 * The three tab labels select their tab; the avatar opens the side menu.
 */
class TabClickListener implements View.OnClickListener {
	final MainActivity activity;

	TabClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.choiceness_layout:
				// Indexes 0 to 2 are the pager pages, the same values MainPageChangeListener
				// passes on a swipe.
				activity.selectTab(0);
				break;
			case R.id.category_layout:
				activity.selectTab(1);
				break;
			case R.id.find_layout:
				activity.selectTab(2);
				break;
			case R.id.avatar_image:
				activity.showMenu();
				break;
			// Any other view given this listener is ignored.
			default:
				break;
		}
	}
}
