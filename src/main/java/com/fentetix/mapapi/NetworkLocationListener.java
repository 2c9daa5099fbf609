package com.fentetix.mapapi;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

final class NetworkLocationListener implements LocationListener {
	final LocationCollector owner;

	NetworkLocationListener(LocationCollector mOwner) {
		owner = mOwner;
	}

	@Override
	public final void onLocationChanged(Location location) {
		owner.networkRecord.lat = location.getLatitude();
		owner.networkRecord.lon = location.getLongitude();
		owner.networkRecord.accuracy = location.getAccuracy();
		owner.networkRecord.time = location.getTime();
	}

	@Override
	public final void onProviderDisabled(String provider) {
		if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
			owner.locationManager.removeUpdates(owner.networkListener);
			owner.networkRequested = false;
		}
	}

	@Override
	public final void onProviderEnabled(String provider) {
		if (LocationManager.NETWORK_PROVIDER.equals(provider)) {
			owner.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 100, owner.networkListener);
			owner.networkRequested = true;
		}
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
