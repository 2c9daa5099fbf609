/*
 * Moves the map in the WebView by updating the MapView's mapState and, once the page has finished
 * loading, running JavaScript on AMK[uniqueID] or _m. setCenter and setZoom write the state before
 * checking load status, so the values are kept even when the script is not sent yet. onKey turns
 * D-pad keys into DOM keyboard events on the map's div, and the zoom-fixing methods convert a
 * screen pixel through the Projection before animating.
 */
package com.fentetix.mapapi;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import java.util.Date;

public final class MapController {
	/**
	 * Static, so all controllers share one throttle timestamp. A value of -1 means no key-down has
	 * been dispatched since the last key-up.
	 */
	private static long lastKeyTime = -1;
	
	private MapView mapView = null;
	
	/* package */ MapController(MapView mapView) {
		this.mapView = mapView;
	}
	
	public final void animateTo(GeoPoint geoPoint) {
		CoordinateConverter.translate(geoPoint);
	}
	
	public final void animateTo(GeoPoint point, Message message) {
		CoordinateConverter.translate(point);
	}
	
	public final void animateTo(GeoPoint geoPoint, Runnable runnable) {
		CoordinateConverter.translate(geoPoint);
	}
	
	public final void animateTo(MapPoint mapPoint) {
	}
	
	public final void animateTo(MapPoint mapPoint, Message message) {
	}
	
	public final void animateTo(MapPoint mapPoint, Runnable runnable) {
	}
	
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		String eventType;
		// Maps the D-pad to the DOM keyCodes 37 to 40 (left, up, right, down). Any other key
		// returns false so the view handles it normally.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			keyCode = 37;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			keyCode = 38;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			keyCode = 39;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			keyCode = 40;
			break;
		default:
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			eventType = "keydown";
			// Ignore key-down events repeated within 20 ms.
			long currentTime = new Date().getTime();
			if (this.lastKeyTime != -1 && currentTime - this.lastKeyTime < 20) {
				return true;
			}
			// Updated only when an event is dispatched, so the 20 ms window counts from the last
			// forwarded key-down.
			this.lastKeyTime = currentTime;
		} else {
			eventType = "keyup";
			// Key-up clears the timestamp, so the next key-down is always forwarded.
			this.lastKeyTime = -1;
		}
		// For example, left pressed yields "var
		// e=document.createEvent('Event');e.initEvent('keydown',true,true);e.keyCode=37;_m.div.dispatchEvent(e)".
		StringBuilder builder = new StringBuilder();
		builder.append("var e=document.createEvent('Event');");
		builder.append("e.initEvent('" + eventType + "',true,true);e.keyCode=");
		builder.append(keyCode).append(";");
		builder.append("_m.div.dispatchEvent(e)");
		this.mapView.exec(builder.toString());
		return true;
	}
	
	/**
	 * Converts the pixel at the view's centre, offset by the arguments, into map coordinates and
	 * recentres there. In a 480x800 view, scrollBy(10,-20) centres on pixel (250,380).
	 */
	public final void scrollBy(int xPixel, int yPixel) {
		Projection proj = this.mapView.getProjection();
		MapPoint pt = proj.fromPixels(this.mapView.getWidth() / 2 + xPixel,
				this.mapView.getHeight() / 2 + yPixel);
		this.setCenter(pt);
	}
	
	public final void setCenter(GeoPoint geoPoint) {
		// mapState.setCenter converts the GeoPoint, and the converted center is read back for the
		// script.
		this.mapView.mapState.setCenter(geoPoint);
		MapPoint center = this.mapView.mapState.center;
		if (this.mapView.isFinishLoaded()) {
			this.mapView.exec("AMK['" + this.mapView.getUniqueID() + "'].setCenter(" + center.toJsString() + ")");
		}
	}
	
	public final void setCenter(GeoPoint geoPoint, int level) {
		this.mapView.mapState.setCenter(geoPoint);
		this.mapView.mapState.setZoom(level);
		MapPoint center = this.mapView.mapState.center;
		if (this.mapView.isFinishLoaded()) {
			StringBuilder builder = new StringBuilder();
			builder.append("AMK['").append(this.mapView.getUniqueID()).append("'].setCenter(");
			builder.append(center.toJsString()).append(",");
			builder.append(this.mapView.mapState.zoom).append(")");
			this.mapView.exec(builder.toString());
		}
	}
	
	public final void setCenter(MapPoint center) {
		// The caller's MapPoint is stored by reference, so reading it back returns the same
		// object.
		this.mapView.mapState.center = center;
		center = this.mapView.mapState.center;
		if (this.mapView.isFinishLoaded()) {
			this.mapView.exec("AMK['" + this.mapView.getUniqueID() + "'].setCenter(" + center.toJsString() + ")");
		}
	}
	
	public final void setCenter(MapPoint center, int level) {
		this.mapView.mapState.center = center;
		// The zoom is read back from mapState after setZoom, so the script sends whatever level
		// mapState kept rather than the raw argument.
		this.mapView.mapState.setZoom(level);
		center = this.mapView.mapState.center;
		if (this.mapView.isFinishLoaded()) {
			StringBuilder builder = new StringBuilder();
			builder.append("AMK['").append(this.mapView.getUniqueID()).append("'].setCenter(");
			builder.append(center.toJsString()).append(",");
			builder.append(this.mapView.mapState.zoom).append(")");
			this.mapView.exec(builder.toString());
		}
	}
	
	public final int setZoom(int level) {
		// setZoomInternal receives the raw level first, then mapState.setZoom runs. The returned
		// value is mapState's zoom after that call.
		this.mapView.setZoomInternal(level);
		this.mapView.mapState.setZoom(level);
		int zoom = this.mapView.mapState.zoom;
		if (this.mapView.isFinishLoaded()) {
			StringBuilder builder = new StringBuilder("AMK['");
			builder.append(this.mapView.getUniqueID()).append("'].setZoom(").append(zoom).append(")");
			this.mapView.exec(builder.toString());
		}
		return zoom;
	}
	
	public final void stopAnimation(boolean jumpToEnd) {
	}
	
	public final void stopPanning() {
	}
	
	public final void zoomIn() {
		// Calls only setZoomInternal; this method neither updates mapState nor runs a script.
		this.mapView.setZoomInternal(this.mapView.getZoomLevel() + 1);
	}
	
	public final void zoomInFixing(int fixedXPixel, int fixedYPixel) {
		this.zoomFixingAt(fixedXPixel, fixedYPixel, this.mapView.getZoomLevel() + 1);
	}
	
	public final void zoomOut() {
		this.mapView.setZoomInternal(this.mapView.getZoomLevel() - 1);
	}
	
	public final void zoomOutFixing(int fixedXPixel, int fixedYPixel) {
		this.zoomFixingAt(fixedXPixel, fixedYPixel, this.mapView.getZoomLevel() - 1);
	}
	
	public final void zoomToSpan(int latSpanE6, int lonSpanE6) {
	}
	
	/**
	 * Sets _m.zoomFixPoint, recentres the screen, and then animates to the level, in that order.
	 * There is no isFinishLoaded check and no clamping of level here.
	 */
	private void zoomFixingAt(int fixedXPixel, int fixedYPixel, int level) {
		MapPoint fixPt = this.mapView.getProjection().fromPixels(fixedXPixel, fixedYPixel);
		StringBuilder builder = new StringBuilder();
		builder.append("_m.zoomFixPoint=").append(fixPt.toJsString()).append(";");
		builder.append(" _m.resetCenterScreen();");
		builder.append(" _m.animateZoomTo(").append(level).append(")");
		this.mapView.exec(builder.toString());
	}
}
