/*
 * Receives the Weixin login result. On status 200 with data, it does not log in directly: it first
 * downloads the avatar at headimgurl through VideoDownloader, and WeixinAvatarCallback then
 * completes the login with the nickname and openid. On any other result, it closes the loading
 * dialog and logs the status.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class WeixinLoginListener implements SocializeListeners.UMDataListener {
    final LoginDialog dialog;

    WeixinLoginListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int status, Map<String, Object> data) {
        if (status == 200 && data != null) {
            String nick = data.get("nickname").toString();
            String headUrl = data.get("headimgurl").toString();
            String accessToken = data.get("openid").toString();

            VideoDownloader downloader = VideoDownloader.getInstance(dialog.activity);
            downloader.download(headUrl, new WeixinAvatarCallback(this, nick, accessToken));
        } else {
            LoadingDialog.getInstance(dialog.activity).dismiss();
            Logger.debug("TestData", "发生错误：" + status);
        }
    }
}
