/*
 * Keeps the tab highlight in step with the ViewPager. Only page selection matters; scroll progress
 * and state changes are ignored.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.support.v4.view.ViewPager;

/**
 * A swipe to another page selects that page's tab.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainActivity activity;

	MainPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// position is the page index, the same 0 to 2 values TabClickListener passes for the tab
		// labels.
		activity.selectTab(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
