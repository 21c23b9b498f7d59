/*
 * Stand-in for the push service's client, which cannot be had. Initialising hands the app a client
 * id the way the service does, as an action 10002 broadcast to the app's push receiver; push
 * payloads reach the receiver as action 10001 broadcasts.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    public static final String ACTION = "com.igexin.sdk.action.dynamicwallpaper";

    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra("action", 10002);
        intent.putExtra("clientid", UUID.randomUUID().toString());
        context.sendBroadcast(intent);
    }
}
