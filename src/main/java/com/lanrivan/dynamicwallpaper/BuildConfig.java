package com.lanrivan.dynamicwallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
