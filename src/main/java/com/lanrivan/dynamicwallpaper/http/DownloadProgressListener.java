/*
 * Converts written byte counts into a percentage of the task's totalSize for the task's listener.
 */
package com.lanrivan.dynamicwallpaper.http;

class DownloadProgressListener implements ProgressMultipartEntity.ByteCountListener {

    final DownloadTask task;

    DownloadProgressListener(DownloadTask downloadTask) {
        task = downloadTask;
    }

    @Override
    public void onBytesWritten(long writtenBytes) {
        if (task.listener != null) {
            // Example: 512 of 2048 bytes gives 0.25 * 100 = 25, and the cast drops any fraction.
            int progress = (int) ((double) writtenBytes / task.totalSize * 100.0);
            task.listener.onProgress(progress);
        }
    }
}
