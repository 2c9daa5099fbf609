/*
 * WebView for the map page that offers each key-down and key-up event to the map controller first,
 * falling back to default WebView handling only when the controller does not consume it.
 */
package com.fentetix.mapapi;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

final class MapWebView extends WebView {
	final MapView mapView;

	MapWebView(MapView view, Context context) {
		super(context);
		this.mapView = view;
	}

	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mapView.controller.onKey(this, keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		if (mapView.controller.onKey(this, keyCode, event)) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
