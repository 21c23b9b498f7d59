/*
 * Gives subclasses one shared item click path: they call performItemClick from their item views,
 * and the listener, if one is set, gets this view, the position and the id read from the current
 * adapter.
 */
package com.lanrivan.dynamicwallpaper.classified.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.ScrollView;

/**
 * A scrolling list of the adapter's item views whose taps go to an ItemClickListener.
 */
public abstract class ItemListView<T extends Adapter> extends ScrollView {

	public interface ItemClickListener {
		void onItemClick(ItemListView<?> parent, View view, int position, long id);
	}

	private ItemClickListener itemClickListener;

	public ItemListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract void setAdapter(T adapter);

	public abstract T getAdapter();

	public void setOnItemClickListener(ItemClickListener listener) {
		itemClickListener = listener;
	}

	/**
	 * getAdapter must return non-null here, because the id lookup calls it.
	 */
	public void performItemClick(View view, int position) {
		if (itemClickListener != null) {
			itemClickListener.onItemClick(this, view, position, getAdapter().getItemId(position));
		}
	}
}
