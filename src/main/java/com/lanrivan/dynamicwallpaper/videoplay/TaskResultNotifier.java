/*
 * Runs on the downloader's handler when download is called for a URL that already has a task. It
 * attaches the new listener to that task, replacing the previous one, sends the current progress,
 * and replays the final result if the task has ended. A task that is still ready or going simply
 * carries on and reports its later events to the new listener.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadListener;
import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadTask;
import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.TaskState;

import java.io.File;

class TaskResultNotifier implements Runnable
{

	private final DownloadTask task;
	private final DownloadListener listener;
	private final String url;
	final VideoDownloader downloader;

	TaskResultNotifier(VideoDownloader downloader,DownloadTask task, DownloadListener listener, String url)
	{
		this.downloader = downloader;
		this.task = task;
		this.listener = listener;
		this.url = url;
	}

	@Override
	public void run()
	{
		// 把下载监听器赋给任务
		task.setListener(listener);
		// 通知下载进度
		listener.onProgress(task.progress, url);

		// 如果任务已经下载完成，直接触发下载监听器的下载完成事件
		if (task.state == TaskState.done)
		{
			// 通知下载结果
			Logger.info(VideoDownloader.TAG, "finalTask.state == State.done");

			File file = new File(task.filePath);
			// 再次确认文件是否真实存在
			if (file.exists())
			{
				if (listener != null)
				{
					listener.onFinished(true, task.filePath, url);
				}
			}
			// 如果文件被移除，重置状态并将任务放入线程池中重新下载
			else
			{
				// The task keeps its filePath from the first run, so the rerun writes to the same
				// file.
				task.reset();
				downloader.executor.execute(task);
			}
		}
		else if (task.state == TaskState.failed)
		{
			Logger.info(VideoDownloader.TAG, "finalTask.state == State.failed");
			if (listener != null)
			{
				listener.onFinished(false, task.filePath, url);
			}
		}
		else if (task.state == TaskState.canceled)
		{
			Logger.info(VideoDownloader.TAG, "finalTask.state == State.canceled");
			listener.onCanceled(url);
		}
	}
}
