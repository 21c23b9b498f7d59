/*
 * Tracks the activity's link to a bound service. On connect the binder is wrapped in a Messenger
 * and the upload starts at once. On disconnect the messenger is cleared and stays null until the
 * next connect.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

class MessengerServiceConnection implements ServiceConnection {

    final VideoRecordActivity activity;

    MessengerServiceConnection(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.serviceMessenger = null;
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        activity.serviceMessenger = new Messenger(binder);
        activity.uploadVideo();
    }
}
