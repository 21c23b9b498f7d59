/*
 * Drives the app's side menu and the screens it opens under Robolectric, against the wallpaper
 * stub server. Each test launches the main activity and finds the menu by walking up from one of
 * its rows. It then clicks through the login dialogs, profile editing, settings and the version
 * check, and checks what the server recorded or what the UI shows. Asynchronous replies are
 * awaited with waitFor polling a Callable, and TestSupport.idle runs queued main-thread work
 * before UI assertions. tearDown drains pending requests after every test so that none reaches the
 * next one.
 */
package com.lanrivan.dynamicwallpaper.main;

import static com.lanrivan.dynamicwallpaper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.common.LoginManager;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.local.LocalInstallActivity;
import com.lanrivan.dynamicwallpaper.local.LocalVideoActivity;
import com.lanrivan.dynamicwallpaper.local.UploadActivity;
import com.lanrivan.dynamicwallpaper.stubserver.WallpaperServer;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	/**
	 * Both fields are set by start(); every test except the feedback test calls start() first, and
	 * the loggedIn condition reads activity only when it is polled.
	 */
	private MainActivity activity;
	private BehindMenuView menu;

	/**
	 * Launches the main activity and climbs the parent chain from the my_install row until it
	 * reaches the enclosing BehindMenuView, so that row must sit inside that menu.
	 */
	private void start() throws Exception {
		activity = AppLauncher.launch();
		View view = activity.findViewById(R.id.my_install);
		while (!(view instanceof BehindMenuView)) {
			view = (View) view.getParent();
		}
		menu = (BehindMenuView) view;
	}

	/**
	 * Condition for waitFor that becomes true once the most recent toast shows exactly this text;
	 * only the latest toast is compared, not earlier ones.
	 */
	private static Callable<Boolean> toast(final String text) {
		return new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		};
	}

	/**
	 * Reads activity each time it is called, so it checks whichever activity start() launched
	 * last.
	 */
	private final Callable<Boolean> loggedIn = new Callable<Boolean>() {
		@Override
		public Boolean call() {
			return LoginManager.getInstance(activity).isLoggedIn();
		}
	};

	/** The phone login through the menu's login dialog, with the code the SMS gateway sent. */
	private void phoneLogin(String phone, boolean rightCode) throws Exception {
		// While logged out, clicking the avatar opens the login dialog and hides the menu, and
		// that dialog is then the latest one shown.
		menu.avatarImage.performClick();
		assertFalse("the menu closes for the dialog", menu.isShown());
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.phonenum)).setText(phone);
		dialog.findViewById(R.id.getCode).performClick();
		final WallpaperServer server = TestSupport.server();
		final String number = phone;
		// The code request is sent in the background; the server records the code it issued per
		// phone number, so a non-null lastCode means the request arrived.
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return server.lastCode(number) != null;
			}
		});
		// Idling lets the dialog's reply handler run, which starts the countdown that disables the
		// get-code button checked next.
		TestSupport.idle();
		assertFalse("the 60 s countdown runs", dialog.findViewById(R.id.getCode).isEnabled());
		((EditText) dialog.findViewById(R.id.phonecode)).setText(rightCode ? server.lastCode(phone) : "000000");
		dialog.findViewById(R.id.tologin).performClick();
	}

	@Test
	public void phoneLoginShowsTheMaskedPhoneAndAWrongCodeTheServersMessage() throws Exception {
		start();
		// The first attempt uses a wrong code, so the user stays logged out and the server's error
		// text must appear as a toast before the second, correct attempt reopens the dialog.
		phoneLogin("13800138000", false);
		waitFor(toast("验证码错误"));
		phoneLogin("13800138000", true);
		waitFor(loggedIn);
		TestSupport.idle();
		// The menu keeps the first three and last four digits of the phone and replaces the middle
		// four with stars.
		assertEquals("138****8000", menu.userName.getText().toString());
		assertEquals(View.VISIBLE, menu.logoutText.getVisibility());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void nicknameEditAvatarUploadAndLogout() throws Exception {
		start();
		phoneLogin("13900139000", true);
		waitFor(loggedIn);
		// The server-side user is looked up by the token the login stored, so the nickname and
		// avatar checks read the server's own record rather than the UI.
		final WallpaperServer.User user = TestSupport.server().userOfToken(Preferences.getToken());

		// The editor button shows the name field, and save sends the nickname; the server record
		// is polled until it holds the new name.
		menu.editorImage.performClick();
		menu.userNameEdit.setText("小明");
		menu.saveImage.performClick();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return "小明".equals(user.nickname);
			}
		});
		TestSupport.idle();
		assertEquals("小明", menu.userName.getText().toString());
		assertEquals(View.GONE, menu.userNameEdit.getVisibility());

		// A result with no data and one with an empty intent are fed first and must not crash the
		// menu; only the intent carrying a bitmap under "data" leads to an avatar upload.
		menu.onActivityResult(2, Activity.RESULT_OK, null);
		menu.onActivityResult(2, Activity.RESULT_OK, new Intent());
		TestSupport.idle();
		Intent crop = new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
		menu.onActivityResult(2, Activity.RESULT_OK, crop);
		// The upload is confirmed when the server stores a path ending in .png as the user's
		// avatar.
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return user.avatar.endsWith(".png");
			}
		});

		menu.logoutText.performClick();
		TestSupport.idle();
		assertFalse(LoginManager.getInstance(activity).isLoggedIn());
		assertEquals(activity.getString(R.string.login), menu.userName.getText().toString());
		// After logout a new token is fetched from the server, so the test polls until the server
		// knows the stored token again; that account has an empty phone, meaning a guest.
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return TestSupport.server().userOfToken(Preferences.getToken()) != null;
			}
		});
		assertEquals("back to a guest", "", TestSupport.server().userOfToken(Preferences.getToken()).phone);
	}

	@Test
	public void platformLoginGoesThroughTheSignInStandIn() throws Exception {
		start();
		menu.avatarImage.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Profile the platform sign-in will return; the menu must show its screen_name once the
		// server login completes.
		Map<String, Object> qqUser = new HashMap<String, Object>();
		qqUser.put("uid", "qq-42");
		qqUser.put("screen_name", "企鹅");
		// Registered before the click and reset to null in finally, so the profile cannot leak
		// into other tests even when an assertion fails.
		UMSocialService.signIn(SHARE_MEDIA.QQ, qqUser);
		try {
			dialog.findViewById(R.id.qq_login).performClick();
			waitFor(loggedIn);
			TestSupport.idle();
			assertEquals("企鹅", menu.userName.getText().toString());
		} finally {
			UMSocialService.signIn(SHARE_MEDIA.QQ, null);
		}
	}

	@Test
	public void weixinLoginSendsTheDownloadedAvatar() throws Exception {
		start();
		Map<String, Object> weixinUser = new HashMap<String, Object>();
		weixinUser.put("openid", "wx-7");
		weixinUser.put("nickname", "微信用户");
		// The head image URL points at a file the stub server itself serves, so the avatar
		// download succeeds and the login sends a .png avatar.
		weixinUser.put("headimgurl", com.lanrivan.dynamicwallpaper.http.ApiConfig.siteUrl + "/files/cate2.png");
		UMSocialService.signIn(SHARE_MEDIA.WEIXIN, weixinUser);
		try {
			menu.avatarImage.performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.weixin_login).performClick();
			waitFor(loggedIn);
			assertTrue(TestSupport.server().userOfToken(Preferences.getToken()).avatar.endsWith(".png"));
		} finally {
			UMSocialService.signIn(SHARE_MEDIA.WEIXIN, null);
		}
	}

	@Test
	public void flowModeClearCacheAndTheMenuScreens() throws Exception {
		start();
		menu.findViewById(R.id.mode_flow_button).performClick();
		assertTrue(Preferences.isFlowMode());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.mode_flow_on).getVisibility());
		// A freshly built BehindMenuView reads the saved preference, which shows that flow mode is
		// persisted rather than held by the first menu.
		BehindMenuView again = new BehindMenuView(activity);
		assertEquals("kept for the next start", View.VISIBLE, again.findViewById(R.id.mode_flow_on).getVisibility());
		again.onDestroy();

		// A 2 * 1024 * 1024 byte file in the external cache makes the size text read 2.0MB.
		File cached = new File(activity.getExternalCacheDir(), "video");
		FileOutputStream out = new FileOutputStream(cached);
		out.write(new byte[2 * 1024 * 1024]);
		out.close();
		menu.refreshCacheText();
		assertEquals("2.0MB", ((TextView) menu.findViewById(R.id.cache_txt)).getText().toString());
		// Clearing deletes the file and refreshes the text; an empty cache shows 0MB without a
		// decimal.
		menu.findViewById(R.id.clear_cache).performClick();
		assertFalse(cached.exists());
		assertEquals("0MB", ((TextView) menu.findViewById(R.id.cache_txt)).getText().toString());

		// Parallel arrays: the row at index i must start the screen at index i, and each click
		// queues one started intent that getNextStartedActivity takes off in order.
		int[] ids = {R.id.my_install, R.id.my_upload, R.id.local_video, R.id.contact};
		Class<?>[] screens = {LocalInstallActivity.class, UploadActivity.class, LocalVideoActivity.class,
				ContactActivity.class};
		for (int i = 0; i < ids.length; i++) {
			menu.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void feedbackIsRefusedEmptyLimitedAndSent() throws Exception {
		// This test resets shared state itself because it opens ContactActivity directly and never
		// calls start().
		TestSupport.reset();
		ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
		contact.findViewById(R.id.commit).performClick();
		assertEquals(contact.getString(R.string.commit_content_none), ShadowToast.getTextOfLatestToast());
		// 210 characters are typed, but the field keeps 200 and the counter reads 200/200, so the
		// content has a 200-character limit.
		contact.contentInput.setText(new String(new char[210]).replace('\0', 'a'));
		assertEquals(200, contact.contentInput.length());
		assertEquals("200/200", contact.contentLength.getText().toString());
		// A 15-digit number is cut to its first 11 digits, which is the phone the server must
		// receive.
		contact.phoneInput.setText("138001380001234");
		assertEquals(11, contact.phoneInput.length());
		contact.contentInput.setText("希望多一些风景视频");
		contact.findViewById(R.id.commit).performClick();
		waitFor(toast(contact.getString(R.string.commit_success)));
		assertTrue(contact.isFinishing());
		// The server keeps feedback as arrays of content then phone, and the last entry is this
		// submission.
		String[] last = TestSupport.server().feedback().get(TestSupport.server().feedback().size() - 1);
		assertEquals("希望多一些风景视频", last[0]);
		assertEquals("13800138000", last[1]);
	}

	@Test
	public void aNewerVersionOffersTheDownloadThenTheInstallPrompt() throws Exception {
		start();
		WallpaperServer server = TestSupport.server();
		// The server is switched to a newer release before the check and switched back in finally,
		// so later tests see no update.
		server.release(2, 1);
		try {
			menu.findViewById(R.id.check_version).performClick();
			// The version reply arrives in the background; this wait ends when any AlertDialog is
			// the latest dialog.
			final Callable<Boolean> dialogShown = new Callable<Boolean>() {
				@Override
				public Boolean call() {
					return ShadowDialog.getLatestDialog() instanceof AlertDialog;
				}
			};
			waitFor(dialogShown);
			AlertDialog upgrade = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(activity.getString(R.string.upgrade_now), upgrade.getButton(DialogInterface.BUTTON_POSITIVE).getText());
			upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Pressing upgrade starts the download; the wait ends when the latest AlertDialog
			// carries the download-done message.
			waitFor(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					Dialog latest = ShadowDialog.getLatestDialog();
					return latest instanceof AlertDialog && activity.getString(R.string.download_apk_done)
							.equals(String.valueOf(shadowOf((AlertDialog) latest).getMessage()));
				}
			});
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The done dialog's positive button starts the installer: a VIEW intent for the
			// downloaded file, typed as an Android package, and that file must not be empty.
			TestSupport.idle();
			Intent install = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertTrue(new File(install.getData().getPath()).length() > 0);
		} finally {
			server.release(1, 1);
		}
	}

	@Test
	public void aReplyWithoutMinimumVersionOffersTheUpdateAndWithoutStorageTheDownloadSaysSo() throws Exception {
		start();
		// A reply with officialid and url but no minimum-version field must leave the checker in
		// STATE_NORMAL.
		UpdateChecker offered = new UpdateChecker(activity, true);
		new UpdateRequestCallback(offered).onResult("{\"officialid\":\"2\",\"url\":\"/app.apk\"}");
		assertEquals(UpdateChecker.STATE_NORMAL, offered.getState());

		// With external storage reported removed, downloadApk must show the invalid-sdcard message
		// in a plain AlertDialog; ProgressDialog is excluded because it is itself an AlertDialog.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		UpdateChecker checker = new UpdateChecker(activity, true);
		checker.downloadApk("http://127.0.0.1:1/app.apk");
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Dialog latest = ShadowDialog.getLatestDialog();
				return latest instanceof AlertDialog && !(latest instanceof android.app.ProgressDialog)
						&& activity.getString(R.string.invalid_sdcard)
								.equals(shadowOf((AlertDialog) latest).getMessage().toString());
			}
		});
		// downloadTask is still set after the refusal.
		assertNotNull(checker.downloadTask);
	}
}
