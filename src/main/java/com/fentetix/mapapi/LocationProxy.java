/*
 * A process-wide singleton over Android's LocationManager that adds a pseudo-provider named
 * "go2map", served by LocationCollector. Methods that take a provider name send "go2map" to the
 * collector or answer it directly, and pass every other name straight to the manager. Provider
 * lists get "go2map" appended. Both delegates live in static fields set by the private
 * constructor, so getInstance must be called before any method. start and stop control the
 * collector's updates, and destroy releases it.
 */
package com.fentetix.mapapi;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Looper;

import java.util.List;

/**
  * LocationProxy for android.location
  */
public final class LocationProxy {
	/**
	 * Created on the first getInstance call. The static fields below are assigned at the same
	 * time.
	 */
	private static LocationProxy instance = null;
	private static LocationCollector locationCollector = null;
	private static LocationManager locationManager = null;
	
	private LocationProxy(Context context) {
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		locationCollector = LocationCollector.getInstance(context);
	}
	
	/**
	 * Only the first caller's Context is used; later calls return the existing instance and ignore
	 * their argument.
	 */
	public static LocationProxy getInstance(Context context) {
		if (null == instance) {
			instance = new LocationProxy(context);
		}
		return instance;
	}
	
	/**
	 * Passes through to the manager with no go2map handling. The name is kept as declared.
	 */
	public final boolean addGpsStautsListener(GpsStatus.Listener listener) {
		return locationManager.addGpsStatusListener(listener);
	}
	
	public final void addProximityAlert(double latitude,
										double longitude,
										float radius,
										long expiration,
										PendingIntent intent) {
		locationManager.addProximityAlert(latitude, longitude, radius, expiration, intent);
	}
	
	public final void addTestProvider(String name,
									   boolean requiresNetwork,
									   boolean requiresSatellite,
									   boolean requiresCell,
									   boolean hasMonetaryCost,
									   boolean supportsAltitude,
									   boolean supportsSpeed,
									   boolean supportsBearing,
									   int powerRequirement,
									   int accuracy) {
		locationManager.addTestProvider(name,
									    requiresNetwork,
									    requiresSatellite,
									    requiresCell,
									    hasMonetaryCost,
									    supportsAltitude,
									    supportsSpeed,
									    supportsBearing,
									    powerRequirement,
									    accuracy);
	}
	
	public final void clearTestProviderEnabled(String provider) {
		locationManager.clearTestProviderEnabled(provider);
	}
	
	public final void clearTestProviderLocation(String provider) {
		locationManager.clearTestProviderLocation(provider);
	}
	
	public final void clearTestProviderStatus(String provider) {
		locationManager.clearTestProviderStatus(provider);
	}
	
	/**
	 * Releases only the collector. The instance and the static fields are not cleared, so
	 * getInstance keeps returning this proxy.
	 */
	public final void destroy() {
		locationCollector.release();
	}
	
	/**
	 * "go2map" is appended to whatever list the manager returns, without checking whether it is
	 * already present.
	 */
	public final List<String> getAllProviders() {
		List<String> providers = locationManager.getAllProviders();
		providers.add("go2map");
		return providers;
	}
	
	public final String getBestProvider(Criteria criteria, boolean enabledOnly) {
		return locationManager.getBestProvider(criteria, enabledOnly);
	}
	
	public final GpsStatus getGpsStatus(GpsStatus status) {
		return locationManager.getGpsStatus(status);
	}
	
	/**
	 * The provider name must be non-null because equals is called on it, and the same holds for
	 * the other name checks. For go2map the collector's fixed location is returned instead of a
	 * cached system fix.
	 */
	public final Location getLastKnownLocation(String provider) {
		if (provider.equals("go2map")) {
			return locationCollector.getFixedLocation();
		}
		return locationManager.getLastKnownLocation(provider);
	}
	
	/**
	 * go2map has no LocationProvider object, so null is returned for it.
	 */
	public final LocationProvider getProvider(String name) {
		if (name.equals("go2map")) {
			return null;
		}
		return locationManager.getProvider(name);
	}
	
	public final List<String> getProviders(boolean enabledOnly) {
		// go2map is appended regardless of enabledOnly, and in the overload below regardless of
		// criteria, so it always appears.
		List<String> providers = locationManager.getProviders(enabledOnly);
		providers.add("go2map");
		return providers;	
	}
	
	public final List<String> getProviders(Criteria criteria, boolean enabledOnly) {
		List<String> providers = locationManager.getProviders(criteria, enabledOnly);
		providers.add("go2map");
		return providers;	
	}
	
	/**
	 * go2map is always reported as enabled.
	 */
	public final boolean isProviderEnabled(String provider) {
		if (provider.equals("go2map")) {
			return true;
		}
		return locationManager.isProviderEnabled(provider);
	}
	
	public final void removeGpsStatusListener(GpsStatus.Listener listener) {
		locationManager.removeGpsStatusListener(listener);
	}
	
	public final void removeProximityAlert(PendingIntent intent) {
		locationManager.removeProximityAlert(intent);
	}
	
	public final void removeTestProvider(String provider) {
		locationManager.removeTestProvider(provider);
	}
	
	public final void removeUpdates(PendingIntent intent) {
		locationManager.removeUpdates(intent);
	}
	
	/**
	 * The collector is asked first, and the manager is called only if the collector reports that
	 * it did not hold the listener.
	 */
	public final void removeUpdates(LocationListener listener) {
		if (!locationCollector.removeLocation(listener)) {
			locationManager.removeUpdates(listener);
		}
	}
	
	public final String requestCipherTicket() {
		return locationCollector.buildRequestData();
	}
	
	public final void requestLocationUpdates(String provider,
											 long minTime,
											 float minDistance,
											 PendingIntent intent) {
		// The PendingIntent overload has no go2map branch, so that name goes straight to the
		// manager.
		locationManager.requestLocationUpdates(provider, minTime, minDistance, intent);
	}
	
	public final void requestLocationUpdates(String provider,
											 long minTime,
											 float minDistance,
											 LocationListener listener) {
		// go2map requests go to the collector with the same minTime and minDistance. The overload
		// below uses requestLocationOn to pass the Looper along.
		if (provider.equals("go2map")) {
			locationCollector.requestLocation(minTime, minDistance, listener);
		} else {
			locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
		}
	}
	
	public final void requestLocationUpdates(String provider,
											 long minTime,
											 float minDistance,
											 LocationListener listener,
											 Looper looper) {
		if (provider.equals("go2map")) {
			locationCollector.requestLocationOn(minTime, minDistance, listener, looper);
		} else {
			locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
		}
	}
	
	/**
	 * start and stop act only on the collector's own updates, not on listeners registered with the
	 * manager.
	 */
	public final void start() {
		locationCollector.requestUpdates();
	}
	
	public final void stop() {
		locationCollector.stopUpdates();
	}
}
