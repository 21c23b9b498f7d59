package com.lanrivan.dynamicwallpaper.videoplay;

import com.lanrivan.dynamicwallpaper.common.LoadingDialog;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

/**
 * A platform user's data: logs in to the app with its uid and name.
 */
class PlatformLoginListener implements SocializeListeners.UMDataListener {
	final LoginDialog dialog;

	PlatformLoginListener(LoginDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int status, Map<String, Object> data) {
		if (status == 200 && data != null) {
			dialog.submitLogin("1", data.get("screen_name").toString(), null, data.get("uid").toString());
		} else {
			LoadingDialog.getInstance(dialog.activity).dismiss();
			Logger.debug("TestData", "发生错误：" + status);
		}
	}
}
