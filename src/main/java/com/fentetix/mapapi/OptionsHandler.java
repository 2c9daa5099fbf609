/*
 * Handler that applies map option updates to the view's MapOptions and then requests a layout. The
 * updates arrive as a JSON object in the message. The keys it handles are center, zoom, mapType
 * and bounds; any other key is skipped.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

final class OptionsHandler extends Handler {
	final MapView mapView;

	OptionsHandler(MapView view) {
		this.mapView = view;
	}

	public final void handleMessage(Message message) {
		MapOptions options = this.mapView.mapState;
		JSONObject json = (JSONObject) message.obj;

		Iterator<String> iterator = json.keys();
		// A JSON type error stops the remaining keys, but updates made before it stay and the
		// layout is still requested.
		try {
			while (iterator.hasNext()) {
				String optionName = iterator.next();
				if ("center".equals(optionName)) {
					MapPoint center = MapPoint
							.parse(json.getString(optionName));
					// Center and bounds keep their old values when the string does not parse to a
					// non-null result.
					if (center != null)
						options.center = center;
				} else if ("zoom".equals(optionName)) {
					options.setZoom(json.getInt(optionName));
				} else if ("mapType".equals(optionName)) {
					options.setMapTypeId(json.getString(optionName));
				} else if ("bounds".equals(optionName)) {
					GeoBounds bounds = GeoBounds.parse(json.getString(optionName));
					if (bounds != null) {
						options.bounds = bounds;
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.mapView.requestLayout();
	}
}
