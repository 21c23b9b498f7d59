/*
 * Runnable that drawFrame posts so the engine recycles its last stored bitmap on the handler.
 */
package com.lanrivan.dynamicwallpaper.engine;

class RecycleBitmapTask implements Runnable {
	final LiveWallpaperService.LiveEngine engine;

	RecycleBitmapTask(LiveWallpaperService.LiveEngine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		this.engine.recycleBitmap();
	}
}
