/*
 * Receives the QQ login result. On status 200 with data, it submits the QQ screen_name and uid to
 * LoginDialog.submitLogin as platform "1", with no avatar. On any other result, it closes the
 * loading dialog and logs the status.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class QqLoginListener implements SocializeListeners.UMDataListener {
    final LoginDialog dialog;

    QqLoginListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int status, Map<String, Object> data) {

        if (status == 200 && data != null) {
            String nick = data.get("screen_name").toString();
            String accessToken = data.get("uid").toString();
            dialog.submitLogin("1", nick, null, accessToken);
        } else {
            LoadingDialog.getInstance(dialog.activity).dismiss();
            Logger.debug("TestData", "发生错误：" + status);
        }
    }
}
