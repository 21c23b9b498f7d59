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
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import java.util.List;

/**
 * The latest videos: each row shows the video's big image and title.
 */
class FindAdapter extends BaseAdapter {
	private final Context context;
	private final List<VideoDetail> items;

	FindAdapter(Context context, List<VideoDetail> items) {
		this.context = context;
		this.items = items;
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
			view = LayoutInflater.from(context).inflate(R.layout.find_item, parent, false);
		}
		VideoDetail video = items.get(position);
		((TextView) view.findViewById(R.id.txtViewTitle)).setText(video.getTitle());
		BaseActivity.bitmapUtils.display((ImageView) view.findViewById(R.id.cover), ApiConfig.siteUrl + video.getBigImg());
		return view;
	}
}
