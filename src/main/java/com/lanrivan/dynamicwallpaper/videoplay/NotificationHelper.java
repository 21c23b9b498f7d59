/*
 * Builds a notification that cancels itself when tapped, from an icon, title, text and tap intent,
 * and posts it under a fresh id each time.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 * Posts a notification that is cleared when tapped.
 */
public class NotificationHelper {
	/**
	 * A process-wide counter that starts at 1. Because it grows with every post, notifications
	 * posted during one process lifetime never replace one another.
	 */
	private static int nextId = 1;

	public static void showNotification(Context context, int icon, String title, String text,
			PendingIntent intent) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(icon)
				.setContentTitle(title)
				.setContentText(text)
				.setContentIntent(intent)
				.setAutoCancel(true);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Post-increment: the first notification gets id 1 and the next gets 2.
		manager.notify(nextId++, builder.build());
	}
}
