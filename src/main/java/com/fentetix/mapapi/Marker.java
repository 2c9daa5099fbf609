/*
 * Map marker that keeps its settings in a MarkerOptions object and mirrors them into the map page
 * as script. Each setter updates the options first. Only when the marker is attached to a loaded
 * map view does the setter also run a script that calls the matching method on the page object
 * stored in AMK under the marker's unique ID. Until then, the stored options take effect when
 * addToMap builds the page marker from toJson.
 */
package com.fentetix.mapapi;

public final class Marker extends BaseOverlay {
	public Marker() {
	}

	public Marker(MarkerOptions opts) {
		super(opts);
	}

	/**
	 * Replaces only the first icon slot, then pushes the whole icon array to the page.
	 */
	private void applyIcon(Object icon) {
		((MarkerOptions) options).icons[0] = MarkerOptions.cloneValue(icon);
		pushIcons();
	}

	/**
	 * Mirrors applyIcon for the first shadow slot, but the script sends only this shadow value
	 * rather than an array.
	 */
	private void applyShadow(Object shadow) {
		((MarkerOptions) this.options).shadows[0] = MarkerOptions
				.cloneValue(shadow);

		if ((mapView != null) && (mapView.isFinishLoaded())) {
			String shadowJson = MarkerOptions.toJsonValue(shadow);
			String script = "AMK['" + getUniqueID() + "'].setShadow("
					+ shadowJson + ");";
			mapView.exec(script);
		}
	}

	/**
	 * Sends every icon slot as one JSON array, so setIcon and setIcons share this single update
	 * path.
	 */
	private void pushIcons() {
		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			String script = "AMK['" + getUniqueID() + "'].setIcons("
					+ MarkerOptions.toJsonArray(((MarkerOptions) options).icons)
					+ ");";
			mapView.exec(script);
		}
	}

	@Override
	protected final void addToMap() {
		// Builds the page marker from the full options and attaches it to the map object
		// registered under the view's ID. It is stored in AMK under this marker's ID so later
		// setter scripts can find it. mapView is read without a null check.
		String script = "var markerOptions=" + this.options.toJson();
		script += ";markerOptions.map=AMK['" + mapView.getUniqueID()
				+ "'];AMK['" + getUniqueID()
				+ "']= new sogou.maps.Marker(markerOptions);";
		mapView.exec(script);
	}

	public final void addListener(MarkerListener markerListener) {
		this.overlayListeners.addListener(markerListener);
	}

	@Override
	protected final void removeFromMap() {
		// Detaches the page marker from the map and deletes its AMK entry.
		String script = "AMK['" + getUniqueID() + "'].setMap(null); delete AMK['"
				+ getUniqueID() + "'];";
		mapView.exec(script);
	}

	@Override
	final OverlayOptions createDefaultOptions() {
		return new MarkerOptions();
	}

	@Override
	public final void clearAllListeners() {
		this.overlayListeners.clearAllListeners();
	}

	public final boolean getDraggable() {
		return ((MarkerOptions) this.options).draggable;
	}

	public final Object getIcon() {
		return MarkerOptions.cloneValue(((MarkerOptions) this.options).icons[0]);
	}

	public final MapPoint getPosition() {
		return ((MarkerOptions) this.options).getPosition();
	}

	public final Object getShadow() {
		return MarkerOptions
				.cloneValue(((MarkerOptions) this.options).shadows[0]);
	}

	public final Shape getShape() {
		return ((MarkerOptions) this.options).shape;
	}

	public final String getTitle() {
		return ((MarkerOptions) this.options).title;
	}

	public final boolean getVisible() {
		return ((MarkerOptions) this.options).visible;
	}

	public final int getZIndex() {
		return ((MarkerOptions) this.options).zIndex;
	}

	public final void removeListener(MarkerListener markerListener) {
		this.overlayListeners.removeListener(markerListener);
	}

	public final void setDraggable(boolean draggable) {
		((MarkerOptions) this.options).draggable = draggable;
		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			String script = "AMK['" + getUniqueID() + "'].setDraggable("
					+ draggable + ");";
			this.mapView.exec(script);
		}
	}

	/**
	 * The three setIcon overloads accept a MarkerImage, an IconOptions or a URL string, and each
	 * stores it in the first icon slot.
	 */
	public final void setIcon(MarkerImage url) {
		applyIcon(url);
	}

	public final void setIcon(IconOptions iconOptions) {
		applyIcon(iconOptions);
	}

	public final void setIcon(String url) {
		applyIcon(url);
	}

	/**
	 * Passes the options' icon array and the new icons to copyArray, then pushes the resulting
	 * array to the page.
	 */
	public final void setIcons(Object[] icons) {
		MarkerOptions.copyArray(((MarkerOptions) this.options).icons, icons);
		pushIcons();
	}

	/**
	 * Both setPosition overloads store the point and then send the position read back from the
	 * options, so the page receives the form MarkerOptions keeps.
	 */
	public final void setPosition(GeoPoint point) {
		((MarkerOptions) this.options).setPosition(point);

		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			String locaionJson = ((MarkerOptions) this.options).getPosition()
					.toSogouString();
			String script = "AMK['" + getUniqueID() + "'].setPosition("
					+ locaionJson + ");";
			mapView.exec(script);
		}
	}

	public final void setPosition(MapPoint point) {
		((MarkerOptions) this.options).setPosition(point);

		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			String locaionJson = ((MarkerOptions) this.options).getPosition()
					.toSogouString();
			String script = "AMK['" + getUniqueID() + "'].setPosition("
					+ locaionJson + ");";
			this.mapView.exec(script);
		}
	}

	public final void setShadow(MarkerImage markerImage) {
		applyShadow(markerImage);
	}

	public final void setShadow(IconOptions iconOptions) {
		applyShadow(iconOptions);
	}

	public final void setShadow(String iconUrl) {
		applyShadow(iconUrl);
	}

	/**
	 * The options keep the raw title; only the script copy is escaped for the single-quoted
	 * string, so it's becomes it\'s.
	 */
	public final void setTitle(String markerString) {
		((MarkerOptions) this.options).title = markerString;

		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			// backslashes are escaped first so the quote escape stays intact
			String escapedMarkerString = markerString.replace("\\", "\\\\")
					.replace("'", new StringBuilder("\\").append("'").toString());
			String script = "AMK['" + getUniqueID() + "'].setTitle('"
					+ escapedMarkerString + "');";
			this.mapView.exec(script);
		}
	}

	public final void setVisible(boolean visible) {
		((MarkerOptions) this.options).visible = visible;

		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			String script = "AMK['" + getUniqueID() + "'].setVisible("
					+ visible + ");";
			this.mapView.exec(script);
		}
	}

	public final void setZIndex(int zIndex) {
		((MarkerOptions) this.options).zIndex = zIndex;

		if ((this.mapView != null) && (this.mapView.isFinishLoaded())) {
			String script = "AMK['" + getUniqueID() + "'].setZIndex("
					+ zIndex + ");";
			this.mapView.exec(script);
		}
	}
}
