/*
 * Opens video playback for a tapped row: the position indexes the activity's item list, and that
 * entry's id, made a string, is passed to VideoPlayActivity's intent factory.
 */
package com.lanrivan.dynamicwallpaper.classified;

import android.view.View;

import com.lanrivan.dynamicwallpaper.classified.widget.base.ItemListView;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

class VideoItemClickListener implements ItemListView.ItemClickListener {
	
	final ClassifiedDetailActivity act;

	VideoItemClickListener(ClassifiedDetailActivity act) {
		this.act = act;
	}

	@Override
	public void onItemClick(ItemListView<?> parent, View view, int position, long id) {
		act.startActivity(VideoPlayActivity.createIntentByVid(act.getBaseContext(), act.items.get(position).getId() + ""));
	}
}
