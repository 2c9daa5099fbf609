package com.fentetix.mapapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IconOptions object contains many fields which
 * define a marker icon while creating a Marker.
 * 
 */
public final class IconOptions {
	/**
	 * Source of the icon image
	 */
	public String src;
	/**
	 * Width of the icon
	 */
	public int width;
	/**
	 * Height of the icon
	 */
	public int height;
	/**
	 * Px coordinates within the icon,which will be put at anchor position of the marker
	 */
	public String pointCoord;
	/**
	 * The coordinates of bounding-box in the image displayed as icon. Expressed as
	 * x1,y1,x2,y2 where x1,y1 is the upper left corner and x2,y2 is the lower
	 * right corner of the bounding box
	 */
	public String clip;

	/**
	 * Null strings are left out, but width and height are always written, even when 0. The image
	 * point key is spelled "pointcoord". On a JSONException the fields added so far are still
	 * returned.
	 */
	final String toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.src != null) json.put("src", this.src);
			json.put("width", this.width);
			json.put("height", this.height);

			if (this.pointCoord != null) json.put("pointcoord", this.pointCoord);

			if (this.clip != null) json.put("clip", this.clip);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
	/**
	 * Creates a new IconOptions object with same values.
	 */
	public final IconOptions clone() {
		// Strings are immutable, so copying the references gives an independent copy.
		IconOptions output = new IconOptions();
		output.src = this.src;
		output.width = this.width;
		output.height = this.height;
		output.pointCoord = this.pointCoord;
		output.clip = this.clip;
		return output;
	}
}
