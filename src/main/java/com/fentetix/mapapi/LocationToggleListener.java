/*
 * Click listener that toggles location tracking on the map view, flipping enabled on each click.
 * Turning it on creates a MyLocationOverlay, adds it to the view's overlays, starts compass and
 * location updates, and centres the map on the first fix. Turning it off stops both kinds of
 * update, removes the overlay and sets the view's field back to null.
 */
package com.fentetix.mapapi;

import android.view.View;

final class LocationToggleListener implements View.OnClickListener {
	final MapView mapView;
	boolean enabled;

	LocationToggleListener(MapView view) {
		this.mapView = view;
		this.enabled = false;
	}

	public final void onClick(View view) {
		this.enabled = (!this.enabled);
		if (this.enabled) {
			this.mapView.myLocationOverlay = new MyLocationOverlay(
					this.mapView.context, this.mapView);
			this.mapView.overlays.add(this.mapView.myLocationOverlay);
			this.mapView.myLocationOverlay.enableCompass();
			this.mapView.myLocationOverlay.enableMyLocation();

			this.mapView.myLocationOverlay
					.runOnFirstFix(new CenterOnFixRunnable(this));
		} else {
			this.mapView.myLocationOverlay.disableCompass();
			this.mapView.myLocationOverlay.disableMyLocation();
			this.mapView.overlays.remove(this.mapView.myLocationOverlay);
			this.mapView.myLocationOverlay = null;
		}
	}
}
