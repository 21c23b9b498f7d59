package com.lanrivan.dynamicwallpaper;

public final class BuildFlags {
    public final static boolean debug = false;
}
