/*
 * Wraps a ClassifiedListView built with this layout's attributes and leaves the edge tests to its
 * isAtTop and isAtEnd.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;

/**
 * The two-column item list, refreshing at its top and loading more at its end.
 */
public class PullToRefreshMultiListView extends PullToRefresh<ClassifiedListView> {

	public PullToRefreshMultiListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ClassifiedListView createRefreshableView(Context context, AttributeSet attrs) {
		// The same attrs are passed on, so XML attributes given to this layout also reach the
		// list.
		return new ClassifiedListView(context, attrs);
	}

	@Override
	protected boolean isReadyForPullDown() {
		return getRefreshableView().isAtTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		return getRefreshableView().isAtEnd();
	}
}
