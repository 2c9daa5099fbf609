/*
 * Map-wide settings (center, zoom, map type, controls) tied to one MapView and serialized into the
 * JavaScript object literal the map page receives. The package-private setters validate their
 * input, and toJson reads the view's current width and height at call time.
 */
package com.fentetix.mapapi;

import org.json.JSONObject;

/* package */ final class MapOptions extends OverlayOptions {
	private MapView mapView = null;
	
	GeoBounds bounds = null;
	boolean mapControl = false;
	boolean zoomControls = true;
	boolean scaleControl = true;
	boolean scrollZoomEnabled = false;
	boolean keyboardEnabled = true;
	String mapTypeId = "roadmap";
	/**
	 * Expressed in map coordinates as a MapPoint, not as a latitude/longitude GeoPoint.
	 */
	MapPoint center = new MapPoint(12956000.0, 4824875.0);
	int zoom = 4;
	boolean draggable = true;
	private boolean dblclickable = true;
	int tileSize = 100;
	boolean localizer = false;
	
	public MapOptions(MapView mapView) {
		this.mapView = mapView;
	}
	
	/**
	 * The clone is bound to the same MapView. bounds and center are cloned, not shared.
	 */
	@Override
	public final OverlayOptions cloneOptions() {
		MapOptions clone = new MapOptions(this.mapView);
		if (this.bounds != null) {
			clone.bounds = this.bounds.clone();
		}
		if (this.center != null) {
			clone.center = this.center.clone();
		}
		clone.draggable = this.draggable;
		clone.mapControl = this.mapControl;
		clone.mapTypeId = this.mapTypeId;
		clone.zoomControls = this.zoomControls;
		clone.scaleControl = this.scaleControl;
		clone.zoom = this.zoom;
		clone.localizer = this.localizer;
		return clone;
	}
	
	@Override
	public final void merge(OverlayOptions options) {
	}
	
	/* package */ final void setZoom(int zoom) {
		// Out-of-range levels are silently ignored: setZoom(19) keeps the previous zoom.
		if (zoom >= 0 && zoom <= 18) {
			this.zoom = zoom;
		}
	}
	
	/* package */ final void setCenter(GeoPoint geoPoint) {
		this.center = CoordinateConverter.translate(geoPoint);
	}
	
	/* package */ final void setMapTypeId(String type) {
		// An unrecognized type leaves the current value, so "terrain" on a fresh instance keeps
		// "roadmap".
		if ("roadmap".equals(type)) {
			this.mapTypeId = "roadmap";
		} else if ("satellite".equals(type)) {
			this.mapTypeId = "satellite";
		} else if ("hybrid".equals(type)) {
			this.mapTypeId = "hybrid";
		} else if ("edushimap".equals(type)) {
			this.mapTypeId = "edushimap";
		}
	}
	
	@Override
	protected final String toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("zoom", this.zoom);
			json.put("draggable", this.draggable);
			json.put("mapControl", this.mapControl);
			json.put("scaleControl", this.scaleControl);
			json.put("mapTypeId", this.mapTypeId);
			json.put("zoomControls", this.zoomControls);
			json.put("localizer", this.localizer);
			json.put("dblclickable", this.dblclickable);
			// getWidth and getHeight return 0 until the view is laid out, and that 0 is serialized
			// as is.
			json.put("width", this.mapView.getWidth());
			json.put("height", this.mapView.getHeight());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The JSON always holds zoom, so the comma-prefixed center appended after removing the
		// brace forms a valid object literal.
		StringBuffer json_str = new StringBuffer(json.toString());
		json_str.deleteCharAt(json_str.length() - 1);
		if (this.center != null) {
			json_str.append(",\"center\":" + this.center.toJsString());
		}
		json_str.append("}");
		return json_str.toString();
	}
}
