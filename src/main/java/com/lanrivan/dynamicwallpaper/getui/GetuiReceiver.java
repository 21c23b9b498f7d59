/*
 * Handles push broadcasts and clicks on the notifications they create. A payload action is parsed
 * as JSON and shown as a notification; tapping it sends the custom click broadcast back to this
 * receiver with the video id. A client id action is saved to preferences. On a click, the video
 * player opens directly when the app is in the foreground; otherwise MainActivity is launched with
 * the id and a push flag.
 */
package com.lanrivan.dynamicwallpaper.getui;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.common.Logger;
import com.lanrivan.dynamicwallpaper.common.Preferences;
import com.lanrivan.dynamicwallpaper.main.MainActivity;
import com.lanrivan.dynamicwallpaper.videoplay.AppStateChecker;
import com.lanrivan.dynamicwallpaper.videoplay.NotificationHelper;
import com.lanrivan.dynamicwallpaper.videoplay.VideoPlayActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiReceiver extends BroadcastReceiver {	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Click broadcasts come from the PendingIntent built in showPushNotification and carry
		// only the vid extra.
		if(intent.getAction().equals("com.lanrivan.dynamic.notification.click")){
			String vid = intent.getStringExtra("vid");
			
			Logger.error("tag", "click vid = "+vid);
			if(AppStateChecker.isAppInForeground(context))
			{
				Intent videoIntent = VideoPlayActivity.createIntentByVid(context, vid);
				// A receiver's context has no activity task, so NEW_TASK is required to start an
				// activity from here.
				videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(videoIntent);
			}
			else
			{
				Intent newIntent = new Intent(Intent.ACTION_MAIN);
				newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				newIntent.setClass(context.getApplicationContext(), MainActivity.class);
				newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						   | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				newIntent.putExtra("vid", vid);
				newIntent.putExtra("push_msg", true);
				context.getApplicationContext().startActivity(newIntent);
			}
		}
		else
		{
			// Any other action is routed by the integer action extra; values not listed fall to
			// default and are ignored.
			Bundle bundle = intent.getExtras();

		    switch (bundle.getInt("action")) {
			    case 10001:
			        // 获取透传（payload）数据
			        showPushNotification(context, bundle);
			        break;
		
			    case 10002:
			        // 获取ClientID(CID)
			        String cid = bundle.getString("clientid");
			        // init runs before setClientId because this receiver can be invoked when no
			        // other component has initialised Preferences.
			        Preferences.init(context);
			        Preferences.setClientId(cid);
			        Logger.debug("tag", "cid = " + cid);
			        break;
	
			    default:
			        break;
		    }
		}
	}
	
	private void showPushNotification(Context context, Bundle bundle){
		byte[] data = bundle.getByteArray("payload");
		if (data != null) {
		    // The bytes are decoded with the platform default charset.
		    String dataStr = new String(data);
		    
		    Logger.debug("tag", "data = "+dataStr);
		    
		    try {
		    	// optString yields an empty string for a missing field, so a payload without vid
		    	// or title still posts a notification.
		    	JSONObject obj = new JSONObject(dataStr);
		    	Intent intent = new Intent("com.lanrivan.dynamic.notification.click");
		    	intent.putExtra("vid", obj.optString("vid"));
		    	// The request code follows the vid, so each video's notification keeps its own
		    	// PendingIntent and a newer push does not replace the vid of an earlier one.
		    	PendingIntent pendingIntent = PendingIntent.getBroadcast(context, obj.optString("vid").hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		    	
		    	NotificationHelper.showNotification(context, R.drawable.ic_luncher, obj.optString("title"), obj.optString("description"), pendingIntent);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
