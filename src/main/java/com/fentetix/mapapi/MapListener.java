/*
 * Base class for map event callbacks whose methods all have empty bodies, so a subclass overrides
 * only the events it cares about; click and touch callbacks receive the map point involved.
 */
package com.fentetix.mapapi;

public class MapListener {
	public void onBoundsChange() {
	}

	public void onCenterChange() {
	}

	public void onClick(MapPoint mouse) {
	}

	public void onDoubleClick(MapPoint mouse) {
	}

	public void onDrag() {
	}

	public void onDragEnd() {
	}

	public void onDragStart() {
	}

	public void onMapTypeChange() {
	}

	public void onResize() {
	}

	public void onTouchDown(MapPoint mouse) {
	}

	public void onTouchMove(MapPoint mouse) {
	}

	public void onTouchUp(MapPoint mouse) {
	}

	public void onZoomChange() {
	}
}
