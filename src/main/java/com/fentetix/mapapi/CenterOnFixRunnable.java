/*
 * Runnable handed to the location overlay's first-fix callback; it centres the map controller on
 * the overlay's current location, passing 16 as the second argument.
 */
package com.fentetix.mapapi;

final class CenterOnFixRunnable implements Runnable {
	final LocationToggleListener toggle;

	CenterOnFixRunnable(LocationToggleListener listener) {
		this.toggle = listener;
	}

	public final void run() {
		this.toggle.mapView.controller.setCenter(
				this.toggle.mapView.myLocationOverlay.getMyLocation(), 16);
	}
}
