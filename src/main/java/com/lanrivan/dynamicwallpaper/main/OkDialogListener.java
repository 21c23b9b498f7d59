/*
 * Handles the OK button of UpdateChecker's message dialog; it adds no action, so the click only
 * closes the dialog.
 */
package com.lanrivan.dynamicwallpaper.main;

import android.content.DialogInterface;

class OkDialogListener implements DialogInterface.OnClickListener {
    final UpdateChecker host;

    OkDialogListener(UpdateChecker host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
