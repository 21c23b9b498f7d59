/*
 * Shows the Weibo login button and the analytics policies in use, printing results instead of
 * asserting them. The button is clicked four times. The first click has no answer set, so sign-in
 * is cancelled. The second authorises with a one-hour token, the third signs out, and the fourth
 * authorises again with the same answer. The answer is cleared only after that, so later tests
 * start with sign-in cancelling.
 */
package examples;

import android.app.Activity;
import android.os.Bundle;

import com.sina.weibo.sdk.R2;
import com.sina.weibo.sdk.auth.AuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.login.LoginButton;
import com.umeng.common.AnalyticsConfig;
import com.umeng.common.SendPolicy;

import analytics.core.CountStore;
import analytics.core.TimeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library parts used the way a caller would (mvn -q test -Dtest=LibraryExamples): the Weibo
 * login button, and umeng's analytics settings and send policies.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExamples {

	@Test
	public void weiboLoginButton() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LoginButton button = new LoginButton(activity);
		int[] drawables = {R2.ButtonDrawables.buttonStyle1, R2.ButtonDrawables.buttonStyle2, R2.ButtonDrawables.buttonStyle3};
		// The index style - 1 matches the three drawables only if STYLE_1 is 1 and STYLE_3 is 3.
		for (int style = LoginButton.STYLE_1; style <= LoginButton.STYLE_3; style++) {
			button.setButtonStyle(style);
			System.out.println("style " + style + ": " + activity.getResources().getResourceEntryName(drawables[style - 1]));
		}
		button.setAppKeyInfo("app-key", "http://127.0.0.1/callback", "all", new AuthListener() {
			@Override
			public void onAuthSuccess(Bundle values) {
				System.out.println("authorised, token " + values.getString("access_token"));
			}

			@Override
			public void onAuthCancel() {
				System.out.println("authorisation cancelled");
			}

			@Override
			public void onAuthError(WeiboException e) {
				System.out.println("authorisation failed: " + e.getMessage());
			}
		});
		// No answer is set yet, so this click prints the cancellation.
		button.performClick();
		Bundle token = new Bundle();
		token.putString("access_token", "2.00example");
		token.putString("expires_in", "3600");
		SsoHandler.answerWith(token);
		button.performClick();
		System.out.println("button text: " + button.getText());
		button.performClick();
		System.out.println("clicked again, signed out, button text: " + button.getText());
		button.performClick();
		// The answer is static, so it is cleared here. Otherwise clicks in later tests would
		// authorise.
		SsoHandler.answerWith(null);
		System.out.println("clicked again, button text: " + button.getText());
	}

	@Test
	public void analyticsSettingsAndSendPolicies() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// getScreenSize is called twice, taking element 0 and then element 1 of the array it
		// returns.
		System.out.println("app version " + AnalyticsConfig.getAppVersion(activity) + ", screen "
				+ AnalyticsConfig.getScreenSize(activity)[0] + "x" + AnalyticsConfig.getScreenSize(activity)[1]);
		TimeStore sent = new TimeStore();
		// A send one minute ago is shared by TimePolicy and DelayPolicy, so both judge the same
		// elapsed time.
		sent.lastSendTime = System.currentTimeMillis() - 60 * 1000;
		// A count of 12 against a threshold of 10 is over the limit, so CountPolicy will say send.
		SendPolicy.SendCondition[] policies = {new SendPolicy.CountPolicy(new CountStore(12), 10),
				new SendPolicy.NetworkPolicy(activity), new SendPolicy.TimePolicy(sent),
				new SendPolicy.DelayPolicy(sent, 30 * 1000), new SendPolicy.ForcePolicy()};
		for (SendPolicy.SendCondition policy : policies) {
			// Each policy is asked both without and with flush, which shows that only ForcePolicy
			// depends on the flag.
			System.out.println(policy.getClass().getSimpleName() + ": send " + policy.shouldSend(false)
					+ ", on flush " + policy.shouldSend(true));
		}
	}
}
