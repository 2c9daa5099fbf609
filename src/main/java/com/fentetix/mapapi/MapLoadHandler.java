/*
 * Handler run when the map page has loaded; it registers the page's map object in AMK under the
 * view's unique ID with the current options as JSON.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

final class MapLoadHandler extends Handler {
	final MapView mapView;

	MapLoadHandler(MapView view) {
		this.mapView = view;
	}

	public final void handleMessage(Message message) {
		// Marked loaded first, so overlay setters that check isFinishLoaded send their scripts
		// from this point on.
		mapView.setFinishLoaded();

		// 创建地图对象
		String mapInitScript = "AMK['" + mapView.getUniqueID()
				+ "']=_m;_m.setOptions(" + mapView.mapState.toJson() + ")";
		mapView.jsBridge.exec(mapInitScript);

		// 执行自定义函数
		mapView.listenerManager.onMapViewFinishLoaded(mapView);
		// Listeners are notified before the zoom controls are hidden and a new layout is
		// requested.
		mapView.hideZoomControl();

		mapView.setTraffic(mapView.mapState.scrollZoomEnabled);
		mapView.requestLayout();
	}
}
