/*
 * Process-wide analytics settings held in static fields: app key, channel, report mode and policy,
 * the event, session, error and page switches, and device facts. Device id, app version and screen
 * size are read from the context on first use unless a setter already supplied them. Later reads
 * return the cached value.
 */
package com.umeng.common;

import android.content.Context;

import analytics.core.DeviceUtils;

public class AnalyticsConfig {
    public static String appKey;
    public static String channel;
    public static int reportMode;
    public static int reportPolicyType;
    public static ReportPayload payloadCache;

    public static boolean isEventEnabled = true;
    public static boolean isSessionEnabled = true;
    public static boolean isErrorEnabled = true;
    public static boolean isPageEnabled = true;
    /**
     * In milliseconds, so the default is 30 seconds.
     */
    public static long  sessionTimeout = 30000;
    
    private static String deviceId = null;
    private static String appVersion = null;
    private static double[] location = null;
    private static int[] screenSize = null;

    public static String publisherId = null;
    public static String sdkVersion = null;

    public static String mainChannel = "";
    public static String subChannel = "";

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            deviceId = DeviceUtils.getDeviceId(context);
        }
        return deviceId;
    }

    public static String getAppVersion(Context context) {
        if (appVersion == null) {
            appVersion = DeviceUtils.getAppVersion(context);
        }
        return appVersion;
    }

    public static double[] getLocation() {
        // Null until setLocation is called; the stored array itself is returned, with latitude at
        // index 0 and longitude at 1, so later setLocation calls change what callers hold.
        return location;
    }

    public static void setLocation(double latitude, double longitude) {
        if (location == null) {
            location = new double[2];
        }
        location[0] = latitude;
        location[1] = longitude;
    }
    
    public static void setScreenSize(int width, int height) {
        if (screenSize == null) {
            screenSize = new int[2];
        }
        screenSize[0] = width;
        screenSize[1] = height;
    }
    
    public static int[] getScreenSize(Context context) {
        if (screenSize == null) {
            // Only consulted when setScreenSize has not run; the result is kept, so a later screen
            // change needs another setScreenSize call.
            screenSize =  DisplayInfoProvider.getInstance(context).getScreenSize();
        }
        return screenSize;
    }
}
