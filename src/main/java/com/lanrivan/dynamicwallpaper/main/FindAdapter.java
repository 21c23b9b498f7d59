/*
 * Binds a list of VideoDetail to rows of the find_item layout. It reuses a recycled row when the
 * list offers one and inflates a new row otherwise.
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
import com.lanrivan.dynamicwallpaper.model.VideoDetail;

import java.util.List;

/**
 * The latest videos: each row shows the video's big image and title.
 */
class FindAdapter extends ArrayAdapter<VideoDetail> {

	/**
	 * Resource id 0 is passed because getView inflates its own layout and never uses the
	 * ArrayAdapter default.
	 */
	FindAdapter(Context context, List<VideoDetail> items) {
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.find_item, parent, false);
		}
		VideoDetail video = getItem(position);
		((TextView) view.findViewById(R.id.txtViewTitle)).setText(video.getTitle());
		// The video's image path is appended to the site URL, so it is taken as relative to that
		// URL. Loading goes through the shared bitmapUtils.
		BaseActivity.bitmapUtils.display((ImageView) view.findViewById(R.id.cover), ApiConfig.siteUrl + video.getBigImg());
		return view;
	}
}
