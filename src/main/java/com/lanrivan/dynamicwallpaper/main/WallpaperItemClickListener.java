/*
 * Opens VideoPlayActivity for a tapped item of the find list, passing the video id and a full
 * big-image URL. The adapter position is one ahead of the index in findList, so position 1 reads
 * findList.get(0). The image URL is ApiConfig.siteUrl with getBigImg appended as is.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrivan.dynamicwallpaper.model.VideoDetail;
import com.lanrivan.dynamicwallpaper.http.ApiConfig;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity.MainPagerAdapter owner;
	
	WallpaperItemClickListener(MainActivity.MainPagerAdapter owner){
		this.owner = owner;
	}
	 
	 @Override
	 public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		 VideoDetail video = this.owner.mainActivity.findList.get(position-1);
		 Intent intent = VideoPlayActivity.createIntentByVid(this.owner.context, video.getId()+"");
		 intent.putExtra("image_url",ApiConfig.siteUrl+video.getBigImg());
		 this.owner.mainActivity.startActivity(intent);
		 
	 }
}
