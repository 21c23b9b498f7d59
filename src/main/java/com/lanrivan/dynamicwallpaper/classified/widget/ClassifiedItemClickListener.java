/*
 * Item click handler that ClassifiedListView attaches during fill; it passes the tapped view and
 * its fixed adapter position to performItemClick.
 */
package com.lanrivan.dynamicwallpaper.classified.widget;

import android.view.View;

class ClassifiedItemClickListener implements View.OnClickListener {

	final ClassifiedListView listView;
	private final int position;

	ClassifiedItemClickListener(ClassifiedListView listView, int position) {
		this.listView = listView;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		listView.performItemClick(v, position);
	}
}
