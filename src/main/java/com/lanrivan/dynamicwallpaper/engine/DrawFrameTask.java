/*
 * Runnable that the engine's handler runs to draw the next frame, keeping the draw loop going.
 */
package com.lanrivan.dynamicwallpaper.engine;

class DrawFrameTask implements Runnable {
	final LiveWallpaperService.LiveEngine engine;

	DrawFrameTask(LiveWallpaperService.LiveEngine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		this.engine.drawFrame();
	}
}
