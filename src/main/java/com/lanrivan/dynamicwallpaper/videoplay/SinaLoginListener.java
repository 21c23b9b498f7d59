package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

/**
 * The Weibo user's data: logs in to the app with its uid and name.
 */
class SinaLoginListener implements SocializeListeners.UMDataListener {
	final LoginDialog dialog;

	SinaLoginListener(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int status, Map<String, Object> data) {
		if (status == 200 && data != null) {
			dialog.submitLogin("3", data.get("screen_name").toString(), null, data.get("uid").toString());
		} else {
			LoadingDialog.getInstance(dialog.activity).dismiss();
			Logger.debug("TestData", "发生错误：" + status);
		}
	}
}
