/*
 * Supplies a plain ListView and decides from its child views whether the list sits at its first or
 * its last row.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that refreshes at its first row and loads more at its last.
 */
public class PullToRefreshListView extends PullToRefresh<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new ListView(context);
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView list = getRefreshableView();
		// An empty list is always ready. Otherwise position 0 must be the first visible row and
		// its top must not be scrolled above the top padding.
		return list.getChildCount() == 0
				|| list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		ListView list = getRefreshableView();
		int count = list.getChildCount();
		// The same test at the end: the last adapter position is visible and its bottom is within
		// the bottom padding. && binds before ||, so count == 0 alone is enough.
		return count == 0 || list.getLastVisiblePosition() == list.getCount() - 1
				&& list.getChildAt(count - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
