/*
 * Runnable posted as a download begins; it reports progress 0 to the task's listener, if one is
 * set.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadTask;

class StartNotifier implements Runnable
{

	final  DownloadTask task;

	StartNotifier(DownloadTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		// 通知开始下载
		if (task.getListener() != null)
		{
			task.getListener().onProgress(0, task.url);
		}
	}
}
