/*
 * Binds Category items to classify_item rows, loading each cover through the shared bitmap loader
 * from the site URL joined with the category's image path.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.model.Category;

import java.util.List;

/**
 * The category rows: each shows the category's image and name, and a tap goes to the listener.
 */
class CategoryAdapter extends ArrayAdapter<Category> {

	interface OnItemClickListener {
		void onItemClick(View view, Category category);
	}

	OnItemClickListener listener;

	CategoryAdapter(Context context, List<Category> items) {
		// Resource 0, because getView inflates the row itself.
		super(context, 0, items);
	}

	void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled view is bound again in full, including a new click listener, so nothing from
		// its old position remains.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.classify_item, parent, false);
		}
		Category category = getItem(position);
		((TextView) view.findViewById(R.id.txtViewTitle)).setText(category.getName());
		BaseActivity.bitmapUtils.display((ImageView) view.findViewById(R.id.cover), ApiConfig.siteUrl + category.getImage());
		// A new listener on each bind carries this category, so a tap always uses the row's
		// current item.
		view.setOnClickListener(new CategoryViewClickListener(this, category));
		return view;
	}
}
