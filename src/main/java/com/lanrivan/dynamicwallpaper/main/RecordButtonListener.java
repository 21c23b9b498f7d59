/*
 * Click listener that opens VideoRecordActivity from MainActivity, building the explicit intent
 * with the activity's base context and starting it through the activity itself.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Intent;
import android.view.View;

import com.lanrivan.dynamicwallpaper.videoplay.VideoRecordActivity;

class RecordButtonListener implements View.OnClickListener {
	
	final MainActivity.MainPagerAdapter owner;
	
	RecordButtonListener(MainActivity.MainPagerAdapter owner){
		this.owner = owner;
	}
	
	 @Override
	 public void onClick(View view) {
		 this.owner.mainActivity.startActivity(new Intent(this.owner.mainActivity.getBaseContext(), VideoRecordActivity.class));
	 }
}
