/*
 * Runnable that reports a task's progress to its listener. It reads task.progress when it runs, so
 * it may report a later value than the one current when it was posted.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadTask;

class ProgressNotifier implements Runnable
{
	final DownloadTask task;

	ProgressNotifier(DownloadTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		// 通知下载进度
		if (task.getListener() != null)
		{
			task.getListener().onProgress(task.progress, task.url);
		}
	}
}
