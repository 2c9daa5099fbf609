/*
 * Options for a map label, with defaults of BOTTOM alignment, visible, and zIndex 0, serialized
 * into the JavaScript object literal the map page reads. cloneOptions copies the two points. merge
 * overlays the non-null values from another instance. toJson writes the scalar members with
 * org.json, then appends position and pixelOffset as raw JavaScript expressions.
 */
package com.fentetix.mapapi;

import org.json.JSONException;
import org.json.JSONObject;

public final class LabelOptions extends OverlayOptions {
	public Label.AlignType align = Label.AlignType.BOTTOM;
	private MapPoint pixelOffset = null;
	private MapPoint position = null;
	public String style = null;
	public String title = null;
	public boolean visible = true;
	/**
	 * Always serialized, even at 0, and merge never copies it.
	 */
	public int zIndex = 0;
	
	/**
	 * Points are cloned so the copy does not share them. Strings and the enum are shared.
	 */
	@Override
	public final OverlayOptions cloneOptions() {
		LabelOptions clone = new LabelOptions();
		clone.align = this.align;
		if (this.pixelOffset != null) {
			clone.pixelOffset = this.pixelOffset.clone();
		}
		if (this.position != null) {
			clone.position = this.position.clone();
		}
		clone.style = this.style;
		clone.visible = this.visible;
		clone.title = this.title;
		clone.zIndex = this.zIndex;
		return clone;
	}
	
	public final MapPoint getPixelOffset() {
		return this.pixelOffset;
	}
	
	public final MapPoint getPosition() {
		return this.position;
	}
	
	/**
	 * Only non-null fields are taken, except visible, which is always overwritten. zIndex is left
	 * unchanged.
	 */
	public final void merge(LabelOptions options) {
		if (options.align != null) {
			this.align = options.align;
		}
		if (options.pixelOffset != null) {
			this.pixelOffset = options.pixelOffset.clone();
		}
		if (options.position != null) {
			this.position = options.position.clone();
		}
		if (options.style != null) {
			this.style = options.style;
		}
		this.visible = options.visible;
		if (options.title != null) {
			this.title = options.title;
		}
	}
	
	@Override
	public final void merge(OverlayOptions options) {
		// Throws ClassCastException for any other OverlayOptions subclass.
		merge((LabelOptions)options);
	}
	
	public final void setPixelOffset(MapPoint pixelOffset) {
		this.pixelOffset = pixelOffset;
	}
	
	public final void setPosition(GeoPoint position) {
		// Stores the translated map coordinates, not the GeoPoint itself.
		this.position = CoordinateConverter.translate(position);
	}
	
	public final void setPosition(MapPoint position) {
		this.position = position;
	}
	
	@Override
	protected final String toJson() {
		JSONObject json = new JSONObject();
		try {
			// A null align, which the public field permits, makes the switch throw
			// NullPointerException. TOP, LEFT and RIGHT are written by name, and any other
			// constant becomes "BOTTOM".
			switch (this.align) {
			case TOP:
				json.put("align", "TOP");
				break;
			case LEFT:
				json.put("align", "LEFT");
				break;
			case RIGHT:
				json.put("align", "RIGHT");
				break;
			default:
				json.put("align", "BOTTOM");
				break;
			}
			json.put("visible", this.visible);
			json.put("zIndex", this.zIndex);
			if (this.title != null) {
				json.put("title", this.title);
			}
			if (this.style != null) {
				json.put("style", this.style);
			}
		} catch (JSONException ex) {
			// The error is printed and serialization continues with whatever was put.
			ex.printStackTrace();
		}
		// visible and zIndex are always present, so the JSON is never "{}" and the comma-prefixed
		// appends stay valid after the brace is removed.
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
