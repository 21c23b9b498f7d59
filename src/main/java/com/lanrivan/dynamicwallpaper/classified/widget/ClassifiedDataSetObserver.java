/*
 * Keeps a ClassifiedListView's columns in step with its adapter: a change and an invalidation both
 * start the same full rebuild through fill.
 */
package com.lanrivan.dynamicwallpaper.classified.widget;

import android.database.DataSetObserver;

/**
 * Builds the columns again whenever the adapter's data changes.
 */
class ClassifiedDataSetObserver extends DataSetObserver {

	final ClassifiedListView listView;

	ClassifiedDataSetObserver(ClassifiedListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		listView.fill();
	}

	@Override
	public void onInvalidated() {
		listView.fill();
	}
}
