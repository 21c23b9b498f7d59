/*
 * Stand-in for the native video frame decoder the wallpaper engine uses, which cannot be had. It
 * decodes for real with the platform's MediaMetadataRetriever: one new Bitmap per frame, 10 frames
 * a second, and a status other than STAT_SUCCESS once the video's end is passed.
 */
package com.ifeng;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoHelper {
    public static final int STAT_SUCCESS = 0;
    public static final int STAT_FAILED = -1;
    public static final int STAT_END = 1;

    private static final long FRAME_US = 100000;

    private static MediaMetadataRetriever retriever;
    private static long durationUs;
    private static long positionUs;

    public static synchronized boolean isOpen() {
        return retriever != null;
    }

    public static synchronized int Open(String path) {
        Close();
        MediaMetadataRetriever opened = new MediaMetadataRetriever();
        try {
            opened.setDataSource(path);
        } catch (RuntimeException e) {
            return STAT_FAILED;
        }
        String duration = opened.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        durationUs = duration == null ? 0 : Long.parseLong(duration) * 1000;
        positionUs = 0;
        retriever = opened;
        return STAT_SUCCESS;
    }

    public static synchronized FrameResult getNextFrame() {
        if (retriever == null || positionUs > durationUs) {
            return new FrameResult(STAT_END, null);
        }
        Bitmap frame = retriever.getFrameAtTime(positionUs, MediaMetadataRetriever.OPTION_CLOSEST);
        positionUs += FRAME_US;
        // A copy, so that the caller may recycle each frame it is given.
        return frame == null ? new FrameResult(STAT_END, null)
                : new FrameResult(STAT_SUCCESS, frame.copy(Bitmap.Config.ARGB_8888, false));
    }

    public static synchronized void Close() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception e) {
                // already released
            }
            retriever = null;
        }
    }
}
