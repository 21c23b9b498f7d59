/*
 * Download listener for the Weixin avatar. When the download ends, successfully or not, it decodes
 * the file if one exists, encodes the bitmap with BitmapEncoder, and submits the Weixin login as
 * platform "2" with the openid as token. A failed download still submits, with a null avatar;
 * progress and cancel events are ignored.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanrivan.dynamicwallpaper.videoplay.VideoDownloader.DownloadListener;

import java.io.File;

class WeixinAvatarCallback implements DownloadListener {

    final WeixinLoginListener parent;
    private  final String  nickname;
    private  final String openId;

    WeixinAvatarCallback(WeixinLoginListener parent, String nickname, String openId) {
        this.parent = parent;
        this.nickname = nickname;
        this.openId = openId;
    }

    @Override
    public void onProgress(int progress, String url) {

    }

    @Override
    public void onCanceled(String url) {

    }

    @Override
    public void onFinished(boolean result, String filePath, String url) {
        String headstr = null;
        if (filePath != null && new File(filePath).exists()) {

            Bitmap head = BitmapFactory.decodeFile(filePath);
            headstr = BitmapEncoder.encode(head);
        }
        parent.dialog.submitLogin("2", nickname, headstr, openId);
    }
}
