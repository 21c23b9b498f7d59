package com.lanrivan.dynamicwallpaper;

public final class PushConfig {
    public final static class PushPermissions {
        public final static String permission = "getui.permission.GetuiService.com.lanrivan.dynamicwallpaper";
    }
}
