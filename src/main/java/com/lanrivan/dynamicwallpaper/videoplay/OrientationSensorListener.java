/*
 * Turns the first two values of each sensor event into one of four orientation codes and stores it
 * in the activity's deviceOrientation field.
 */
package com.lanrivan.dynamicwallpaper.videoplay;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class OrientationSensorListener implements SensorEventListener {

    final VideoRecordActivity activity;

    OrientationSensorListener(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        int orientation;
        // When x is between -6 (inclusive) and 6 (exclusive), the sign of y picks the code: 0 for
        // y ≥ 0, 2 for y < 0. Otherwise x below -6 gives 1 and x of 6 or more gives 3, whatever y
        // is. Example: x = -2, y = -3 gives 2.
        if (y >= 0.0F) {
            if (x < 0.0F && x >= -6F)
                orientation = 0;
            else
            if (x < -6F)
                orientation = 1;
            else
            if (x >= 0.0F && x < 6F)
                orientation = 0;
            else
                orientation = 3;
        } else if (x < 0.0F && x >= -6F)
            orientation = 2;
        else
        if (x < -6F)
            orientation = 1;
        else
        if (x >= 0.0F && x < 6F)
            orientation = 2;
        else
            orientation = 3;

        activity.deviceOrientation = orientation;
    }
}
