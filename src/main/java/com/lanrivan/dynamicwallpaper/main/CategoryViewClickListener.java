/*
 * Forwards a click on one category's view to the adapter's listener, passing the category bound
 * when this listener was made.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.view.View;

import com.lanrivan.dynamicwallpaper.model.Category;

class CategoryViewClickListener implements View.OnClickListener {
	final CategoryAdapter adapter;
	private final Category category;

	CategoryViewClickListener(CategoryAdapter adapter, Category category) {
		this.adapter = adapter;
		this.category = category;
	}

	@Override
	public void onClick(View v) {
		// The listener is read at click time, so one set after binding still gets the click, and
		// none set means the click is dropped.
		if (adapter.listener != null) {
			adapter.listener.onItemClick(v, category);
		}
	}
}
