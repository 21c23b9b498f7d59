/*
 * Holds the app's custom permission name as a string constant for code to reference.
 */
package com.lanrivan.dynamicwallpaper;

public final class Manifest {
    public final static class permission {
        public final static String dynamicwallpaper = "getui.permission.GetuiService.com.lanrivan.dynamicwallpaper";
    }
}
