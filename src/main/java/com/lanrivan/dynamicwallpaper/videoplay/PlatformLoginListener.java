/*
 * Receives the social SDK's user-data callback. On success it forwards the platform id, screen
 * name and uid to the dialog's submitLogin. On any other answer it closes the loading dialog and
 * logs the status. Subclasses change only the platform id passed to the two-argument constructor.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

/**
 * A platform user's data: logs in to the app with its uid and name, as the platform's source id
 * ("1" unless given).
 */
class PlatformLoginListener implements SocializeListeners.UMDataListener {
    final LoginDialog dialog;
    private final String platform;

    PlatformLoginListener(LoginDialog dialog) {
        this(dialog, "1");
    }

    PlatformLoginListener(LoginDialog dialog, String platform) {
        this.dialog = dialog;
        this.platform = platform;
    }

    /**
     * The no-argument a() callback takes no action.
     */
    @Override
    public void a() {
    }

    @Override
    public void a(int status, Map<String, Object> data) {
        // Only status 200 with a non-null map counts as success. Any other status, for example
        // 404, goes to the else branch.
        if (status == 200 && data != null) {
            // The arguments are the platform id, screen_name, null and uid. Both keys must be
            // present, because toString() is called on each value.
            dialog.submitLogin(platform, data.get("screen_name").toString(), null, data.get("uid").toString());
        } else {
            // No login request follows in this branch, so the loading dialog shown before sign-in
            // is closed here.
            LoadingDialog.getInstance(dialog.activity).dismiss();
            Logger.debug("TestData", "发生错误：" + status);
        }
    }
}
