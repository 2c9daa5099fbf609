/*
 * Options for an info window, kept as public fields plus two private MapPoint values and
 * serialized into the JavaScript object literal the map page consumes. cloneOptions and merge copy
 * the points so that instances do not share them. toJson builds the scalar members with org.json,
 * then splices position and pixelOffset in as raw JavaScript expressions.
 */
package com.fentetix.mapapi;

import org.json.JSONObject;

public final class InfoWindowOptions extends OverlayOptions {
	public String content = null;
	public boolean disableAutoPan = false;
	public boolean disableMapClickClose = false;
	/**
	 * A value of -1 marks maxWidth and zIndex as unset, and toJson omits them. merge skips a -1
	 * maxWidth but copies zIndex even when it is -1.
	 */
	public int maxWidth = -1;
	private MapPoint pixelOffset = null;
	private MapPoint position = null;
	public String title = null;
	public int zIndex = -1;
	
	/**
	 * Both points are cloned so the copy can be changed independently. The strings are shared,
	 * which is harmless because they are immutable.
	 */
	@Override
	public final OverlayOptions cloneOptions() {
		InfoWindowOptions clone = new InfoWindowOptions();
		clone.content = this.content;
		clone.disableAutoPan = this.disableAutoPan;
		clone.disableMapClickClose = this.disableMapClickClose;
		clone.maxWidth = this.maxWidth;
		if (this.pixelOffset != null) {
			clone.pixelOffset = this.pixelOffset.clone();
		}
		if (this.position != null) {
			clone.position = this.position.clone();
		}
		clone.zIndex = this.zIndex;
		clone.title = this.title;
		return clone;
	}
	
	public final MapPoint getPixelOffset() {
		return this.pixelOffset;
	}
	
	public final MapPoint getPosition() {
		return this.position;
	}
	
	/**
	 * The two booleans and zIndex are always overwritten. content, title, maxWidth and the points
	 * change only when the source has them set.
	 */
	public final void merge(InfoWindowOptions options) {
		this.disableAutoPan = options.disableAutoPan;
		this.disableMapClickClose = options.disableMapClickClose;
		this.zIndex = options.zIndex;
		if (options.content != null) {
			this.content = options.content;
		}
		if (options.title != null) {
			this.title = options.title;
		}
		if (options.maxWidth != -1) {
			this.maxWidth = options.maxWidth;
		}
		if (options.pixelOffset != null) {
			this.pixelOffset = options.pixelOffset.clone();
		}
		if (options.position != null) {
			this.position = options.position.clone();
		}
	}
	
	@Override
	public final void merge(OverlayOptions options) {
		// Throws ClassCastException if given any other OverlayOptions subclass.
		merge((InfoWindowOptions)options);
	}
	
	public final void setPixelOffset(MapPoint pixelOffset) {
		this.pixelOffset = pixelOffset;
	}
	
	/**
	 * Stores the result of CoordinateConverter.translate, so position always holds map coordinates
	 * rather than the GeoPoint.
	 */
	public final void setPosition(GeoPoint position) {
		this.position = CoordinateConverter.translate(position);
	}
	
	/**
	 * Keeps the caller's object by reference. Later changes to it show up here until merge or
	 * clone replaces it.
	 */
	public final void setPosition(MapPoint position) {
		this.position = position;
	}
	
	@Override
	protected final String toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("disableAutoPan", this.disableAutoPan);
			json.put("disableMapClickClose", this.disableMapClickClose);
			if (this.zIndex != -1) {
				json.put("zIndex", this.zIndex);
			}
			if (this.content != null) {
				json.put("content", this.content);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
			if (this.maxWidth != -1) {
				json.put("maxWidth", this.maxWidth);
			}
		} catch (Exception ex) {
			// The error is printed and the partially filled object is still serialized below.
			ex.printStackTrace();
		}
		// Removes the closing brace so that the points can be appended as unquoted toJsString
		// expressions, which a JSONObject string value would quote. The object always holds
		// disableAutoPan, so the leading comma is valid.
		StringBuffer json_str = new StringBuffer(json.toString());
		json_str.deleteCharAt(json_str.length() - 1);
		if (this.position != null) {
			json_str.append(",\"position\":" + this.position.toJsString());
		}
		if (this.pixelOffset != null) {
			json_str.append(",\"pixelOffset\":" + this.pixelOffset.toJsString());
		}
		json_str.append("}");
		return json_str.toString();
	}
}
