/*
 * Overlay that shows the device's location and heading on the map. enableMyLocation subscribes to
 * two location providers and seeds the position from their last known fix. onLocationChanged and
 * onSensorChanged update myLocation, accuracy and orientation, then post a MyLocationUpdateTask
 * that reads those fields and runs the marker script. Compass readings come from one shared
 * orientation-sensor registration whose SensorDispatcher passes events to every overlay in the
 * static sensorListeners list; the sensor is registered when the first overlay joins and
 * unregistered when the last leaves. Updates reach the page only while the overlay is bound and
 * the map has finished loading.
 */
package com.fentetix.mapapi;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的位置覆盖物。
 * 
 */
public final class MyLocationOverlay extends BaseOverlay implements
        SensorEventListener, LocationListener {
    /**
     * Static and overwritten by each constructor; unregisterSensor and enableCompass use it to
     * reach the sensor service.
     */
    private static Context context = null;
    static SensorEventListener sensorListener;
    static List<SensorEventListener> sensorListeners = new ArrayList<SensorEventListener>();
    /**
     * Passed to the page with the position; -1 marks no fix, and MyLocationUpdateTask skips
     * positioning then.
     */
    float accuracy = 200;
    private boolean compassEnabled;
    GeoPoint myLocation = null;
    /**
     * NaN until the first sensor reading, so that first reading always updates.
     */
    float orientation = Float.NaN;
    private boolean myLocationEnabled;
    /**
     * The constructor's MapView, used only for the screen configuration in onSensorChanged;
     * drawing uses the mapView that doAdd sets.
     */
    private MapView hostMapView = null;
    private Location lastFix = null;
    private LocationProxy locationService = null;
    private Runnable pendingFirstFix = null;

    public MyLocationOverlay(Context context, MapView mapView) {
        super();
        this.compassEnabled = false;
        this.myLocationEnabled = false;
        MyLocationOverlay.context = context;
        this.hostMapView = mapView;
        locationService = LocationProxy.getInstance(context);
    }

    /**
     * The script runs later through the MapView's handler rather than inline; nothing is posted
     * while unbound or before the map has loaded.
     */
    private void notifyUpdate() {
        final MapView map = mapView;
        if (map != null && map.isFinishLoaded()) {
            try {
                // 通过MapView的Handler执行脚本
                map.getHandler().post(new MyLocationUpdateTask(this));
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }

    private static void unregisterSensor() {
        if (sensorListener != null) {
            SensorManager sm = (SensorManager) context
                    .getSystemService(Context.SENSOR_SERVICE);
            if (sm != null) {
                Sensor sen = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
                if (sen != null)
                    sm.unregisterListener(sensorListener);
            }
        }
    }

    @Override
    final void addToMap() {
        // Creates the marker in the page's AMK table under this overlay's id; MyLocationUpdateTask
        // and removeFromMap look it up by the same key.
        String script = "AMK['" + getUniqueID()
                + "']= new sogou.maps.LocationMarker();";
        mapView.exec(script);
    }

    @Override
    final void removeFromMap() {
        mapView.exec("AMK['" + getUniqueID()
                + "'].setMap(null); delete AMK['" + getUniqueID() + "'];");
    }

    @Override
    final OverlayOptions createDefaultOptions() {
        // No options, so BaseOverlay stores null as this overlay's options.
        return null;
    }

    public final void disableCompass() {
        compassEnabled = false;
        sensorListeners.remove(this);
        if (sensorListeners.size() == 0)
            unregisterSensor();
        // Orientation becomes 0, not NaN, so after re-enabling, a reading updates only if it
        // differs from 0 by 5 or more.
        orientation = 0;
    }

    public final void disableMyLocation() {
        myLocationEnabled = false;
        lastFix = null;
        this.myLocation = null;
        locationService.removeUpdates(this);
        locationService.removeUpdates(this);
    }

    public final boolean enableCompass() {
        // The first caller registers the shared SensorDispatcher, and later callers just join the
        // list. It returns false, with compassEnabled false, when there is no sensor service, no
        // orientation sensor or registration fails. Calling it twice adds this overlay twice, and
        // each disableCompass removes one entry.
        if (sensorListeners.size() == 0) {
            SensorManager sm = (SensorManager) context
                    .getSystemService(Context.SENSOR_SERVICE);
            if (sm == null) {
                compassEnabled = false;
                return false;
            }
            Sensor sen = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sen == null) {
                compassEnabled = false;
                return false;
            }
            sensorListener = new SensorDispatcher();
            if (sm.registerListener(sensorListener, sen,
                    SensorManager.SENSOR_DELAY_NORMAL)) {
                if (sensorListeners.add(this)) {
                    compassEnabled = true;
                    return compassEnabled;
                } else {
                    unregisterSensor();
                    compassEnabled = false;
                    return false;
                }
            }
        } else {
            boolean ok = sensorListeners.add(this);
            compassEnabled = ok;
            return compassEnabled;
        }
        compassEnabled = false;
        return false;
    }

    public final boolean enableMyLocation() {
        // Subscribes with both providers. The gps last fix is preferred, falling back to go2map
        // when it is missing or exactly at (0,0).
        locationService.requestLocationUpdates("go2map", 30000, 0, this);
        locationService.requestLocationUpdates("gps", 30000, 0, this);
        lastFix = locationService.getLastKnownLocation("gps");
        if (lastFix == null
                || (lastFix.getLatitude() == 0 && lastFix.getLongitude() == 0)) {
            lastFix = locationService.getLastKnownLocation("go2map");
        }
        // A fix exactly at (0,0) is treated as no fix.
        if (lastFix != null
                && (lastFix.getLatitude() != 0 || lastFix.getLongitude() != 0)) {
            myLocation = new GeoPoint(lastFix.getLatitude(),
                    lastFix.getLongitude());
        } else {
            lastFix = null;
            myLocation = null;
        }
        myLocationEnabled = true;
        // Returns true whether or not a fix was found.
        notifyUpdate();
        return true;
    }

    public final Location getLastFix() {
        return lastFix;
    }

    public final GeoPoint getMyLocation() {
        return myLocation;
    }

    public final float getOrientation() {
        return orientation;
    }

    public final boolean isCompassEnabled() {
        return compassEnabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Override
    public final void onAccuracyChanged(Sensor sen, int accuracy) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null location or one at (0,0) clears the fix; accuracy -1 then makes the update task
        // skip repositioning.
        if (location == null || (0 == location.getLatitude() && 0 == location.getLongitude()))
            lastFix = null;
        else
            lastFix = location;
        if (lastFix == null) {
            myLocation = null;
            accuracy = -1;
            notifyUpdate();
        } else {
            myLocation = new GeoPoint(location.getLatitude(),
                    location.getLongitude());
            accuracy = location.getAccuracy();
            notifyUpdate();
            // A Runnable stored by runOnFirstFix runs once, on the first valid fix, after the
            // update has been posted.
            if (pendingFirstFix != null) {
                pendingFirstFix.run();
                pendingFirstFix = null;
            }
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float values0 = event.values[0];
            // Reads the host view's configuration, so the constructor's MapView must be non-null
            // here.
            int display = hostMapView.getResources().getConfiguration().orientation;
            // In landscape, 90 is added modulo 360, so 300 becomes 30. The first reading, or a
            // change of 5 or more, updates orientation and notifies.
            int azimuth = 0;
            if (display == Configuration.ORIENTATION_LANDSCAPE)
                azimuth = ((int) values0 + 90) % 360;
            else
                azimuth = (int) values0;
            if (Float.isNaN(orientation) || Math.abs(azimuth - orientation) >= 5) {
                orientation = azimuth;
                notifyUpdate();
            }
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Runs the Runnable at once if a fix already exists. Otherwise it stores the Runnable in place
     * of any earlier one, so only the last one queued runs.
     */
    public final boolean runOnFirstFix(Runnable runnable) {
        if (lastFix != null) {
            runnable.run();
            return true;
        }
        pendingFirstFix = runnable;
        return false;
    }
}
