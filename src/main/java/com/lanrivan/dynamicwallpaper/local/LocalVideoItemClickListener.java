/*
 * Opens the video player for a tapped row of LocalVideoActivity's list, passing the item's video
 * url and image url.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.text.TextUtils;
import android.view.View;

import com.lanrivan.dynamicwallpaper.classified.widget.base.ItemListView;
import com.lanrivan.dynamicwallpaper.classified.widget.base.ItemListView.ItemClickListener;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

class LocalVideoItemClickListener implements ItemClickListener{
	final LocalVideoActivity activity;
	
	LocalVideoItemClickListener(LocalVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(ItemListView<?> parent, View view, int position,
			long id) {
        // The position indexes activity.items directly. A row with a null or empty url is ignored.
        // The "" + prefix turns a null image url into the text "null".
        if (!TextUtils.isEmpty(activity.items.get(position).getUrl())) {
            activity.startActivity(VideoPlayActivity.createIntentByUrl(activity.getBaseContext(), "" + activity.items.get(position).getUrl(), "" + activity.items.get(position).getImageUrl()));
        }
	}

}
