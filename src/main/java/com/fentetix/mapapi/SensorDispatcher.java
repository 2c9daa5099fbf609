/*
 * Single listener registered with the sensor service. It forwards each accuracy and sensor event
 * to every overlay in MyLocationOverlay.sensorListeners, in list order, rereading the list size on
 * each iteration.
 */
package com.fentetix.mapapi;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class SensorDispatcher implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        for (int index = 0; index < MyLocationOverlay.sensorListeners.size(); index ++)
            MyLocationOverlay.sensorListeners.get(index).onAccuracyChanged(sensor, accuracy);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        for (int index = 0; index < MyLocationOverlay.sensorListeners.size(); index ++)
            MyLocationOverlay.sensorListeners.get(index).onSensorChanged(event);
    }
}
