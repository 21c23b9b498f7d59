/*
 * Reports upload progress to its UploadTask as a percentage of the task's totalSize.
 */
package com.lanrivan.dynamicwallpaper.http;

class UploadProgressListener implements ProgressMultipartEntity.ByteCountListener {

    final UploadTask task;

    UploadProgressListener(UploadTask uploadTask) {
        task = uploadTask;
    }

    @Override
    public void onBytesWritten(long writtenBytes) {
        // Example: 3 of 4 bytes gives 0.75 * 100 = 75, and the cast drops any fraction.
        int progress = (int) ((float) writtenBytes / task.totalSize * 100.0F);
        task.publishProgress(progress);
    }
}
