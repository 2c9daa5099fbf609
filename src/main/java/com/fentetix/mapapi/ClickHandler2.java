/*
 * Handler that treats any message as a click on the map view and forwards it to the view's
 * localizer click listener, doing nothing when no listener is set.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class ClickHandler2 extends Handler {
	final MapView mapView;

	ClickHandler2(MapView view) {
		this.mapView = view;
	}

	public final void handleMessage(Message message) {
		if (this.mapView.localizerClickListener != null)
			this.mapView.localizerClickListener.onClick(this.mapView);
	}
}
