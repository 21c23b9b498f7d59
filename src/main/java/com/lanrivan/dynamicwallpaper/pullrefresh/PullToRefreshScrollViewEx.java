/*
 * Puts an ItemScrollView in the pull layout and forwards item setup and listeners to it, so
 * callers never cast the refreshable view themselves.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import java.util.List;

/**
 * The featured list: an ItemScrollView showing one video at a time, refreshing at the first item
 * and loading more at the last.
 */
public class PullToRefreshScrollViewEx extends PullToRefresh<ViewGroup> {

	public PullToRefreshScrollViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ViewGroup createRefreshableView(Context context, AttributeSet attrs) {
		// attrs go to the inner view too, so the same XML attributes reach both views.
		return new ItemScrollView(context, attrs);
	}

	private ItemScrollView items() {
		// The cast holds because createRefreshableView always builds an ItemScrollView.
		return (ItemScrollView) getRefreshableView();
	}

	public void setItems(List<VideoDetail> videos) {
		items().setItems(videos);
	}

	public void addItems(List<VideoDetail> videos) {
		items().addItems(videos);
	}

	public void setOnItemClickListener(ItemScrollView.OnItemClickListener listener) {
		items().setOnItemClickListener(listener);
	}

	public void setOnItemScrollListener(ItemScrollView.OnItemScrollListener listener) {
		items().setOnItemScrollListener(listener);
	}

	@Override
	protected boolean isReadyForPullDown() {
		// Offset 0 means the first item is fully shown.
		return items().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullUp() {
		ItemScrollView view = items();
		// Child 0 is the item container, whose height is the sum of all items. With 3 items of
		// 800, a scrollY of 1600 plus the height of 800 reaches 2400, so the last item counts as
		// the end.
		return view.getChildCount() == 0 || view.getScrollY() + view.getHeight() >= view.getChildAt(0).getHeight();
	}
}
