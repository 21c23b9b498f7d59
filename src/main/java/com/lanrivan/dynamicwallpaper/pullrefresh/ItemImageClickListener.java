/*
 * Reports a click on one image of an ItemScrollView, with the index the image had when it was
 * added.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.view.View;

class ItemImageClickListener implements View.OnClickListener {

	final ItemScrollView scrollView;
	private final int position;

	ItemImageClickListener(ItemScrollView scrollView, int position) {
		this.scrollView = scrollView;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The listener is read at click time; when none is set the click is dropped.
		if (scrollView.itemClickListener != null) {
			scrollView.itemClickListener.onItemClick(position);
		}
	}
}
