/*
 * The upgrade-later button of showUpgradeDialog; it takes no action, so the click only closes the
 * dialog.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class UpgradeLaterListener implements DialogInterface.OnClickListener {
    final UpdateChecker host;

    UpgradeLaterListener(UpdateChecker host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
