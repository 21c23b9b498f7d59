/*
 * Starts downloading the checker's apkUrl, read at click time, when the forced-upgrade confirm
 * button is pressed, and skips the download when the server sent no URL.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;
import android.text.TextUtils;

class UpgradeNowListener implements DialogInterface.OnClickListener {
    final UpdateChecker host;

    UpgradeNowListener(UpdateChecker host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        if (!TextUtils.isEmpty(host.apkUrl)) {
            host.downloadApk(host.apkUrl);
        }
    }
}
