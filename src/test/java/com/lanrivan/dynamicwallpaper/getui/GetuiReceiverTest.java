/*
 * Follows a push through the app. PushManager initialisation must store a client id. A broadcast
 * with action 10001 and a JSON payload of vid, title and description becomes a notification titled
 * from the payload. Sending that notification's content intent opens VideoPlayActivity while the
 * app's process is in the foreground. When the process is in the background it opens MainActivity
 * with push_msg and the vid instead. The process state is set on the ActivityManager shadow before
 * each send.
 */
package com.lanrivan.dynamicwallpaper.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.lanrivan.dynamicwallpaper.TestSupport;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.main.MainActivity;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GetuiReceiverTest {

	@After
	public void tearDown() throws Exception {
		TestSupport.drainRequests();
	}

	@Test
	public void aPayloadBecomesANotificationThatOpensTheVideoAndTheClientIdIsKept() throws Exception {
		TestSupport.reset();
		Application app = RuntimeEnvironment.getApplication();
		PushManager.getInstance().initialize(app);
		TestSupport.idle();
		assertTrue("the client id is stored", Preferences.getClientId().length() > 0);

		Intent push = new Intent(PushManager.ACTION).setPackage(app.getPackageName());
		push.putExtra("action", 10001);
		// The payload is sent as the UTF-8 bytes of a JSON object.
		push.putExtra("payload", "{\"vid\":\"7\",\"title\":\"新壁纸\",\"description\":\"快来看看\"}".getBytes("UTF-8"));
		app.sendBroadcast(push);
		TestSupport.idle();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("新壁纸", notification.extras.getString(Notification.EXTRA_TITLE));

		// A single process entry named after the package; only its importance changes between the
		// two sends, so that alone decides which screen opens.
		ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
		front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(front));
		notification.contentIntent.send();
		TestSupport.idle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("7", opened.getStringExtra("vid"));

		// The same PendingIntent is sent again after the process is marked as background.
		front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		notification.contentIntent.send();
		TestSupport.idle();
		opened = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(opened.getBooleanExtra("push_msg", false));
		assertEquals("7", opened.getStringExtra("vid"));
	}
}
