/*
 * Handler behind LoginDialog.scheduleCheck. On each message it dismisses the shared loading dialog
 * only when a login is awaited and no Weixin login is running. It then clears both flags, so the
 * next check starts fresh.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.os.Handler;
import android.os.Message;

import com.lanrivan.dynamicwallpaper.common.LoadingDialog;

class LoginDialogHandler extends Handler {
    final LoginDialog dialog;

    LoginDialogHandler(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (dialog.awaitingLogin && !dialog.weixinInProgress) {
            LoadingDialog.getInstance(dialog.activity).dismiss();

        }
        dialog.awaitingLogin = false;
        dialog.weixinInProgress = false;
    }

}
