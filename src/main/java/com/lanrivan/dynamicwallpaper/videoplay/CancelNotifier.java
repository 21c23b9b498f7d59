/*
 * Runnable posted to the downloader's handler; it tells the task's current listener that the
 * download of the task's URL was canceled.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadTask;

class CancelNotifier implements Runnable{
    final DownloadTask task;

    CancelNotifier(DownloadTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        task.getListener().onCanceled(task.url);
    }
}
