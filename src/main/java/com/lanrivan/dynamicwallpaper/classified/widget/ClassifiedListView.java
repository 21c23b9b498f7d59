/*
 * Lays items out in a horizontal row of two equal vertical columns inside the scroll view.
 * setAdapter moves the data observer to the new adapter and calls fill, which places each item and
 * measures it to add up the column heights.
 */
package com.lanrivan.dynamicwallpaper.classified.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.lanrivan.dynamicwallpaper.classified.widget.base.ItemListView;

/**
 * The adapter's items in two columns, each item going to the shorter column. The columns are built
 * again whenever the adapter's data changes.
 */
public class ClassifiedListView extends ItemListView<ListAdapter> {

	private final LinearLayout[] columns = new LinearLayout[2];
	/**
	 * Running pixel height of each column, used only to choose where the next item goes; fill
	 * resets it to zero before placing anything.
	 */
	private final int[] columnHeights = new int[2];
	private ListAdapter adapter;
	private final DataSetObserver observer = new ClassifiedDataSetObserver(this);

	public ClassifiedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < columns.length; i++) {
			columns[i] = new LinearLayout(context);
			columns[i].setOrientation(LinearLayout.VERTICAL);
			// Width 0 with weight 1 splits the row evenly between the two columns.
			row.addView(columns[i], new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Unregistering from the old adapter first keeps its later changes from rebuilding this
		// view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		fill();
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	void fill() {
		for (int i = 0; i < columns.length; i++) {
			columns[i].removeAllViews();
			columnHeights[i] = 0;
		}
		if (adapter == null) {
			return;
		}
		int width = getResources().getDisplayMetrics().widthPixels / 2;
		for (int position = 0; position < adapter.getCount(); position++) {
			// Ties go to column 0, so the first item lands on the left; heights {300, 200} send
			// the next item to column 1.
			int column = columnHeights[1] < columnHeights[0] ? 1 : 0;
			// No convertView is passed, so the adapter builds a new view for every position on
			// each fill.
			View item = adapter.getView(position, null, columns[column]);
			item.setOnClickListener(new ClassifiedItemClickListener(this, position));
			columns[column].addView(item);
			// Measuring right after adding gives a height now, before layout; UNSPECIFIED lets the
			// item take its full natural height at half the display width.
			item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			columnHeights[column] += item.getMeasuredHeight();
		}
	}

	public boolean isAtTop() {
		return getScrollY() == 0;
	}

	/**
	 * The only child is the row of columns; the end is reached once its bottom lies within the
	 * visible window.
	 */
	public boolean isAtEnd() {
		return getChildAt(0).getHeight() <= getScrollY() + getHeight();
	}
}
