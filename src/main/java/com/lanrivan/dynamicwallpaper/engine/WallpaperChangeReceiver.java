/*
 * Switches a running engine to the video path now stored in preferences when a "wallpaper_change"
 * broadcast arrives. It removes the pending draw, closes the decoder, reloads the path and
 * rotation, then reposts the draw task, so the next frame opens the new file.
 */
package com.lanrivan.dynamicwallpaper.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.ifeng.VideoHelper;

class WallpaperChangeReceiver extends BroadcastReceiver
{
	final LiveWallpaperService.LiveEngine engine;
	
	WallpaperChangeReceiver(LiveWallpaperService.LiveEngine engine){
		this.engine = engine;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("wallpaper_change")) {
			this.engine.handler.removeCallbacks(this.engine.drawTask);
			VideoHelper.Close();
			LiveWallpaperService.currentVideoPath = Preferences.getWallpaperVideoPath();
			this.engine.loadRotation(LiveWallpaperService.currentVideoPath);
			this.engine.handler.post(this.engine.drawTask);
		}
	}
}
