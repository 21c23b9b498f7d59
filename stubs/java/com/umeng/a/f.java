/*
 * Stand-in for the analytics agent of the umeng SDK, which cannot be had: it only logs the page
 * resumes and pauses the app reports.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class f {
    public static void b(Context context) {
        Log.d("Analytics", "resume " + context.getClass().getSimpleName());
    }

    public static void a(Context context) {
        Log.d("Analytics", "pause " + context.getClass().getSimpleName());
    }
}
