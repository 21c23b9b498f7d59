/*
 * Checks how AnalyticsConfig finds the device id and app version, and how each SendPolicy
 * condition decides whether to send. The platform values come from Robolectric: ANDROID_ID is set
 * in Settings.Secure, and the network is controlled through the shadow ConnectivityManager.
 * AnalyticsConfig keeps its values in static fields, so the test clears each one with a null
 * setter before checking a looked-up value.
 */
package com.umeng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import analytics.core.CountStore;
import analytics.core.TimeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	@Test
	public void settingsAreLookedUpOnceAndSetValuesComeFirst() {
		Context context = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		// A null here drops both a given id and a cached one, so the next call reads ANDROID_ID
		// again. The later reset relies on this to see device-2.
		AnalyticsConfig.setDeviceId(null);
		assertEquals("device-1", AnalyticsConfig.getDeviceId(context));
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
		assertEquals("kept from the first look-up", "device-1", AnalyticsConfig.getDeviceId(context));
		// A given id takes precedence over the cached look-up.
		AnalyticsConfig.setDeviceId("given");
		assertEquals("given", AnalyticsConfig.getDeviceId(context));
		AnalyticsConfig.setDeviceId(null);
		assertEquals("device-2", AnalyticsConfig.getDeviceId(context));

		// With no version given, the value comes from the package's versionName.
		AnalyticsConfig.setAppVersion(null);
		assertEquals("1.0", AnalyticsConfig.getAppVersion(context));
	}

	@Test
	public void eachPolicyAnswersByItsOwnRule() {
		// CountPolicy sends only when the waiting count exceeds the threshold: 10 against 10
		// waits, while 11 against 10 sends.
		assertFalse(new SendPolicy.CountPolicy(new CountStore(10), 10).shouldSend(false));
		assertTrue(new SendPolicy.CountPolicy(new CountStore(11), 10).shouldSend(false));

		Context context = RuntimeEnvironment.getApplication();
		// Robolectric starts with a connected active network, so NetworkPolicy sends. With the
		// active network info set to null, it holds back.
		assertTrue(new SendPolicy.NetworkPolicy(context).shouldSend(false));
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(new SendPolicy.NetworkPolicy(context).shouldSend(false));

		TimeStore store = new TimeStore();
		// A last send 23 hours ago is too recent. One more hour makes it 24 hours, and TimePolicy
		// sends, so the limit lies above 23 hours and at most 24.
		store.lastSendTime = System.currentTimeMillis() - 23 * 3600 * 1000L;
		assertFalse(new SendPolicy.TimePolicy(store).shouldSend(false));
		store.lastSendTime -= 3600 * 1000L;
		assertTrue(new SendPolicy.TimePolicy(store).shouldSend(false));

		// The requested 3000 ms delay is raised to 10000 ms. A send 5 s ago therefore waits, and
		// one 11 s ago goes.
		SendPolicy.DelayPolicy delay = new SendPolicy.DelayPolicy(store, 3000);
		assertEquals("raised to the 10 s floor", 10000, delay.getDelay());
		store.lastSendTime = System.currentTimeMillis() - 5000;
		assertFalse(delay.shouldSend(false));
		store.lastSendTime = System.currentTimeMillis() - 11000;
		assertTrue(delay.shouldSend(false));

		// ForcePolicy answers only to the flag passed to shouldSend.
		assertFalse(new SendPolicy.ForcePolicy().shouldSend(false));
		assertTrue(new SendPolicy.ForcePolicy().shouldSend(true));
	}
}
