/*
 * A singleton that drives device registration and login. start initializes Preferences, then
 * registers the device if no token is stored or fetches the profile if one is, and finally
 * initializes the push manager with the application context. Registration sends the device details
 * through BaseActivity.apiClient with a TokenCallback, which stores the returned token and calls
 * login. login fetches the profile with a LoginCallback, which stores the user. Both paths need
 * BaseActivity.apiClient to have been created by an activity first.
 */
package com.lanrivan.dynamicwallpaper.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lanrivan.dynamicwallpaper.model.User;
import com.igexin.sdk.PushManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginManager {
	private User user;
	Context context;

	private static LoginManager instance = null;

	/**
	 * The context from the first call is kept; later calls ignore their argument.
	 */
	public static LoginManager getInstance(Context context) {
		if (instance == null) {
			instance = new LoginManager(context);
		}
		return instance;
	}

	private LoginManager(Context context) {
		this.context = context;
	}

	public void start() {
		Preferences.init(context);
		String token = Preferences.getToken();
		if (token == null || token.equals("")) {
			register(context);
		} else {
			login();
		}
		PushManager.getInstance().initialize(context.getApplicationContext());
	}

	public void register(final Context context) {
		BaseActivity.apiClient.reportDevice(getDeviceId(), getModel(), getOsVersion(),
				getBrand(), getAndroidId(), getImei(), getImsi(),
				new TokenCallback(this));
	}

	public String getAndroidId() {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	public String getImei() {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// TelephonyManager.getDeviceId can return null, for example when no telephony is
		// available; getDeviceId below handles a null IMEI.
		return tm.getDeviceId();
	}

	/**
	 * getIMSI：是用来识别用户的； IMEI是用来识别设备的。
	 */
	public String getImsi() {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSubscriberId();
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getBrand() {
		return Build.BRAND;
	}

	public String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * MD5 hex of the IMEI followed by the ANDROID_ID, or of "none" when the
	 * ANDROID_ID is too long and there is no usable IMEI.
	 */
	public String getDeviceId() {
		String imei = getImei();
		boolean hasValidImei = false;
		// An IMEI counts only when it is non-null and at most 15 characters long; otherwise an
		// empty string is used in its place.
		if (imei != null && imei.length() < 16) {
			hasValidImei = true;
		} else {
			imei = "";
		}

		String androidId = getAndroidId();
		String androidIdStr = "";
		boolean useIds = true;
		// Example: a valid 15-digit IMEI and a 16-character ANDROID_ID give a 31-character source;
		// with no IMEI and the same ID, the source is the ID alone.
		if (androidId.length() < 17) {
			androidIdStr = androidId;
		} else {
			useIds = hasValidImei;
		}

		String devIdShortSrc = useIds ? (imei + androidIdStr) : "none";

		MessageDigest m = null;
		try {
			m = MessageDigest.getInstance("MD5");
			m.update(devIdShortSrc.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte mDigest[] = m.digest();

		StringBuffer buf = new StringBuffer("");
		for (int i = 0; i < mDigest.length; i++) {
			// Converts the signed byte to 0..255. For example, byte -1 becomes 255 and gives "ff",
			// and 10 gives "0a" through the padding zero. Each of the 16 digest bytes therefore
			// adds exactly two hex digits, for 32 characters in all.
			int v = mDigest[i];
			if (v < 0) {
				v += 256;
			}
			if (v < 16) {
				buf.append("0");
			}
			buf.append(Integer.toHexString(v));
		}
		return buf.toString();
	}

	public void login() {
		BaseActivity.apiClient.fetchProfile(new LoginCallback(this));
	}

	public void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}

	/**
	 * True only after LoginCallback has stored a user, which it does only for users with a
	 * non-empty phone.
	 */
	public boolean isLoggedIn() {
		return user != null;
	}

}
