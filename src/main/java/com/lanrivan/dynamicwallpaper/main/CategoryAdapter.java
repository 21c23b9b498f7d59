package com.lanrivan.dynamicwallpaper.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
class CategoryAdapter extends BaseAdapter {

	interface OnItemClickListener {
		void onItemClick(View view, Category category);
	}

	private final Context context;
	private final List<Category> items;
	private OnItemClickListener listener;

	CategoryAdapter(Context context, List<Category> items) {
		this.context = context;
		this.items = items;
	}

	void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.classify_item, parent, false);
		}
		final Category category = items.get(position);
		((TextView) view.findViewById(R.id.txtViewTitle)).setText(category.getName());
		BaseActivity.bitmapUtils.display((ImageView) view.findViewById(R.id.cover), ApiConfig.siteUrl + category.getImage());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(v, category);
				}
			}
		});
		return view;
	}
}
