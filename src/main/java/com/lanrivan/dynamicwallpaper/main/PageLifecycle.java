/*
 * Activity-style lifecycle callbacks that a page view implements so its host can forward the
 * matching activity events, including activity results.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.Intent;

public interface PageLifecycle {
    void onCreate();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onStart();
    void onPause();
    void onResume();
    void onStop();
    void onDestroy();
}
