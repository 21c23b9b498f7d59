/*
 * Stand-in for umeng's analytics core, which cannot be had: the device facts the analytics settings
 * and send policies read, taken from the platform.
 */
package com.umeng.common;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayInfoProvider {
    private final Context context;

    private DisplayInfoProvider(Context context) {
        this.context = context;
    }

    public static DisplayInfoProvider getInstance(Context context) {
        return new DisplayInfoProvider(context.getApplicationContext());
    }

    /** {width, height} in pixels. */
    public int[] getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }
}
