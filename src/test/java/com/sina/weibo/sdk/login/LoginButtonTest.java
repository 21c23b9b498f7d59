/*
 * Checks the Weibo login button under Robolectric: which background drawable each style picks, the
 * click cycle through SsoHandler's answers, and how sign-out answers change the button text. setUp
 * builds a fresh activity and button before each test. tearDown clears the static answer that
 * SsoHandler keeps, so a token given in one test cannot leak into the next. The listener appends
 * each callback to heard as a word with a trailing space, so one string assertion checks both
 * which callbacks ran and in what order.
 */
package com.sina.weibo.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.sina.weibo.sdk.R2;
import com.sina.weibo.sdk.auth.AuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginButtonTest {

	private Activity activity;
	private LoginButton button;
	/**
	 * Grows across a test and is never cleared, so each assertion on it lists every callback heard
	 * so far.
	 */
	private final StringBuilder heard = new StringBuilder();
	private final AuthListener listener = new AuthListener() {
		@Override
		public void onAuthSuccess(Bundle values) {
			heard.append("success ");
		}

		@Override
		public void onAuthCancel() {
			heard.append("cancel ");
		}

		@Override
		public void onAuthError(WeiboException e) {
			heard.append("error ");
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		button = new LoginButton(activity);
		button.setText(R2.StringResources.LOGIN);
	}

	@After
	public void tearDown() {
		SsoHandler.answerWith(null);
	}

	/**
	 * Builds the bundle TokenParser reads, where expires_in counts seconds from now. "0" sets
	 * expiresAt to the moment of parsing, which the strict less-than in isValid rejects, while
	 * "3600" gives a token valid for an hour.
	 */
	private static Bundle token(String expiresIn) {
		Bundle values = new Bundle();
		values.putString("access_token", "2.00abc");
		values.putString("expires_in", expiresIn);
		return values;
	}

	@Test
	public void stylesPickTheirDrawableAndUnknownOnesKeepTheFirst() {
		int[] drawables = {R2.ButtonDrawables.buttonStyle1, R2.ButtonDrawables.buttonStyle2, R2.ButtonDrawables.buttonStyle3};
		for (int style = 1; style <= 3; style++) {
			button.setButtonStyle(style);
			// Because of style - 1, styles 1 to 3 map to indices 0 to 2. The shadow reports which
			// resource the background drawable was created from.
			assertEquals(drawables[style - 1], shadowOf(button.getBackground()).getCreatedFromResId());
		}
		// A style outside 1 to 3 falls back to buttonStyle1's drawable, as the next assertion
		// checks.
		button.setButtonStyle(9);
		assertEquals(R2.ButtonDrawables.buttonStyle1, shadowOf(button.getBackground()).getCreatedFromResId());
	}

	@Test
	public void aClickAuthorisesThroughTheStandInAndAValidTokenSwitchesToLogout() {
		button.performClick();
		assertEquals("nothing without auth info", "", heard.toString());

		// No answer has been set, so SsoHandler.authorize calls onAuthCancel and heard becomes
		// "cancel ".
		button.setAppKeyInfo("key", "http://127.0.0.1/callback", "all", listener);
		button.performClick();
		assertEquals("cancel ", heard.toString());

		// Even an expired token reaches onAuthSuccess, which is the first "success" in the later
		// assertion. Because the token is not valid, the text stays at login.
		SsoHandler.answerWith(token("0"));
		button.performClick();
		assertEquals("an expired token keeps the login text", activity.getString(R2.StringResources.LOGIN), button.getText());

		// The one-hour token gives the second "success" and the logout text.
		SsoHandler.answerWith(token("3600"));
		button.performClick();
		assertEquals("cancel success success ", heard.toString());
		assertEquals(activity.getString(R2.StringResources.LOGOUT), button.getText());

		// With a valid token held, a click signs out instead of authorising.
		button.performClick();
		assertEquals("signed out", activity.getString(R2.StringResources.LOGIN), button.getText());
		assertNull(button.authInfo);
		// The answer bundle is still set, so this click authorises again at once and adds a third
		// "success".
		button.performClick();
		assertEquals("authorised again", "cancel success success success ", heard.toString());
		assertEquals(activity.getString(R2.StringResources.LOGOUT), button.getText());
	}

	@Test
	public void signOutErrorsSwitchBackToLoginOnlyFor21317() {
		// The adapter is fed logout answers by hand, so each JSON error code can be tried without
		// SsoHandler.
		RequestCallbackAdapter answer = new RequestCallbackAdapter(button);
		button.setText(R2.StringResources.LOGOUT);
		// Code 21327 leaves the logout text in place. Only 21317 switches the text back to login.
		answer.onResponse("{\"error\":\"expired\",\"error_code\":\"21327\"}");
		assertEquals(activity.getString(R2.StringResources.LOGOUT), button.getText());
		answer.onResponse("{\"error\":\"expired\",\"error_code\":\"21317\"}");
		assertEquals(activity.getString(R2.StringResources.LOGIN), button.getText());

		// An error, rather than an answer, puts the logout text back, even though 21317 had just
		// switched it to login.
		answer.onError(new WeiboException("timeout"));
		assertEquals(activity.getString(R2.StringResources.LOGOUT), button.getText());
	}
}
