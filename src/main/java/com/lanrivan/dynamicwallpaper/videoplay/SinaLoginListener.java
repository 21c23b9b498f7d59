/*
 * Works the same as PlatformLoginListener, but passes platform id "3" instead of the default "1".
 */
package com.lanrivan.dynamicwallpaper.videoplay;

/**
 * The Weibo user's data: logs in to the app with its uid and name.
 */
class SinaLoginListener extends PlatformLoginListener {

    SinaLoginListener(LoginDialog dialog) {
        super(dialog, "3");
    }
}
