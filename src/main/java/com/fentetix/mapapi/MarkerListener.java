/*
 * Base class for marker event callbacks with empty bodies, so a subclass overrides only what it
 * needs; click and drag callbacks receive a location.
 */
package com.fentetix.mapapi;

public class MarkerListener {
	public void onClick(MapPoint location) {
	}

	public void onDrag(MapPoint location) {
	}

	public void onDraggableChange() {
	}

	public void onDragEnd(MapPoint location) {
	}

	public void onDragStart(MapPoint location) {
	}

	public void onIconChange() {
	}

	public void onPositionChange() {
	}

	public void onTitleChange() {
	}

	public void onTouchDown() {
	}

	public void onTouchUp() {
	}

	public void onVisibleChange() {
	}

	public void onZIndexChange() {
	}
}
