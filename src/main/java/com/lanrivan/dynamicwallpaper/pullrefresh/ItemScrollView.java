/*
 * Stacks one ImageView per video in a single LinearLayout inside the ScrollView and snaps to whole
 * items when a touch ends. Touch handling tells the scroll listener when a drag starts; showItem
 * reports the end and any change of first visible item. Item heights follow the view's own height:
 * they are set when an item is added and updated in onSizeChanged.
 */
package com.lanrivan.dynamicwallpaper.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import java.util.List;

/**
 * Shows one video's big image at a time, each item the height of the view; a drag ends on the
 * nearest item.
 */
public class ItemScrollView extends ScrollView {

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public interface OnItemScrollListener {
		void onScrollStarted();

		void onScrollFinished();

		void onFirstVisibleItemChanged(int position);
	}

	/**
	 * The ScrollView's only child. All items live here, so an item's index equals its child index.
	 */
	private final LinearLayout container;
	/**
	 * Package-private so ItemImageClickListener can read it at click time.
	 */
	OnItemClickListener itemClickListener;
	private OnItemScrollListener itemScrollListener;
	private int firstVisibleItem;
	/**
	 * Set on the first move of a gesture so onScrollStarted fires once per drag; cleared on up or
	 * cancel.
	 */
	private boolean dragging;

	public ItemScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Changes only the container; showItem still snaps vertically by the view's height.
	 */
	public void setOrientation(int orientation) {
		container.setOrientation(orientation);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	public void setOnItemScrollListener(OnItemScrollListener listener) {
		itemScrollListener = listener;
	}

	public void setItems(List<VideoDetail> videos) {
		container.removeAllViews();
		// firstVisibleItem is reset together with the scroll, so the next showItem compares
		// against item 0.
		firstVisibleItem = 0;
		scrollTo(0, 0);
		addItems(videos);
	}

	public void addItems(List<VideoDetail> videos) {
		for (VideoDetail video : videos) {
			ImageView image = new ImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The child count before adding is this image's index: the third image added gets 2.
			image.setOnClickListener(new ItemImageClickListener(this, container.getChildCount()));
			// getHeight is 0 before the first layout, which gives zero-height items until
			// onSizeChanged sets the real height.
			container.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getHeight()));
			BaseActivity.bitmapUtils.display(image, ApiConfig.siteUrl + video.getBigImg());
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Every existing item takes the new height, so items stay one screen tall after a resize.
		for (int i = 0; i < container.getChildCount(); i++) {
			container.getChildAt(i).getLayoutParams().height = h;
		}
		container.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE && !dragging) {
			dragging = true;
			if (itemScrollListener != null) {
				itemScrollListener.onScrollStarted();
			}
		}
		// Snapping runs after the ScrollView has handled the event, so it reads the scroll offset
		// the drag left.
		boolean handled = super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			dragging = false;
			// Rounds the offset to the nearest item: with a height of 800, a scrollY of 1300 gives
			// 1.625, which rounds to item 2.
			showItem(Math.round((float) getScrollY() / getHeight()));
		}
		return handled;
	}

	/** Scrolls to the item and tells the scroll listener. */
	void showItem(int position) {
		// Clamps the index into range: -1 becomes 0, and 7 with five items becomes 4. With no
		// items the upper bound is -1, and max then gives 0.
		position = Math.max(0, Math.min(position, container.getChildCount() - 1));
		smoothScrollTo(0, position * getHeight());
		if (itemScrollListener != null) {
			itemScrollListener.onScrollFinished();
			// onScrollFinished fires on every snap; onFirstVisibleItemChanged fires only when the
			// snapped index differs from the last one.
			if (position != firstVisibleItem) {
				firstVisibleItem = position;
				itemScrollListener.onFirstVisibleItemChanged(position);
			}
		}
		// Stored even without a listener, so a listener set later compares against the current
		// item.
		firstVisibleItem = position;
	}
}
