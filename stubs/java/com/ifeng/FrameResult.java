/*
 * Stand-in for the native decoder's frame result (see VideoHelper): a status and, on success, the
 * frame.
 */
package com.ifeng;

import android.graphics.Bitmap;

public class FrameResult {
    private final int status;
    private final Bitmap bitmap;

    public FrameResult(int status, Bitmap bitmap) {
        this.status = status;
        this.bitmap = bitmap;
    }

    public int getStatus() {
        return status;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
