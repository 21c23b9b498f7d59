/*
 * Binds the activity's list of video entries to two-column cells, each showing a thumbnail and a
 * title. A cell is inflated once and then reused, with a tag holding its child views so later
 * binds skip the lookups. The thumbnail's height is set for each entry so the image keeps its
 * aspect ratio at column width. The picture itself is loaded through BaseActivity's shared bitmap
 * utility.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.common.BaseActivity;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;

import java.util.List;

public class ClassifiedAdapter extends BaseAdapter{

	private List<VideoDetail> items;
	private Context context;
	private ClassifiedImageLoader imageLoader;
	
	public ClassifiedAdapter(Context context, List<VideoDetail> items, ClassifiedImageLoader imageLoader) {
		this.context = context;
		this.items = items;
		this.imageLoader = imageLoader;
	}
	
	/**
	 * Caches a cell's child views; it is stored as the cell view's tag.
	 */
	public class ViewHolder{
		public ImageView thumbnail;
		public TextView title;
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
		ViewHolder holder;
		
		if(view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.fragment_classified_item, parent, false);
			holder.thumbnail = (ImageView) view.findViewById(R.id.classified_item_iv);
			holder.title = (TextView) view.findViewById(R.id.classified_item_tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
			imageLoader.display(holder.thumbnail , "", true);
		}

		VideoDetail detail = items.get(position);
		// Two columns: scale the thumbnail height to the column width
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)((ClassifiedImageLoader.getScreenWidth(context) / 2f - 20) / detail.getImgWidth() * detail.getImgHeight()));
		holder.thumbnail.setLayoutParams(lp);
		BaseActivity.bitmapUtils.display(holder.thumbnail, ApiConfig.siteUrl + detail.getThumbImg());
		holder.title.setText(detail.getTitle() + "");
		return view;
	}
}
