/*
 * Runnable posted when a download ends without being cancelled. It reports success only if the
 * task's state is done at the moment it runs, and passes along the file path and URL.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadTask;
import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.TaskState;

class CompleteNotifier implements Runnable
{
	final DownloadTask task;

	CompleteNotifier(DownloadTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		// 完成下载，通知下载结果
		if (task.getListener() != null)
		{
			task.getListener().onFinished(task.state == TaskState.done, task.filePath, task.url);
		}

	}
}
