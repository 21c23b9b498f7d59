/*
 * Wraps a ScrollView that is ready for pull-down only at scroll offset 0 and never for pull-up, so
 * the footer cannot be pulled in and load-more never fires.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * The empty-state pane of a list: a scroll view that refreshes when pulled down at its top.
 */
public class PullToRefreshScrollView extends PullToRefresh<ViewGroup> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ViewGroup createRefreshableView(Context context, AttributeSet attrs) {
		return new ScrollView(context);
	}

	@Override
	protected boolean isReadyForPullDown() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullUp() {
		// Always false, whatever setPullLoadEnabled says.
		return false;
	}
}
