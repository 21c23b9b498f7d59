/*
 * Starts the APK download for the URL captured when the upgrade dialog was built, so later changes
 * to the checker's apkUrl don't affect this button.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    final UpdateChecker host;
    private final String apkUrl;

    UpgradeConfirmListener(UpdateChecker host, String apkUrl) {
        this.host = host;

        this.apkUrl = apkUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.downloadApk(apkUrl);
    }
}
