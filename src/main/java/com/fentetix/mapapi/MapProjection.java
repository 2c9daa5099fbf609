/*
 * Maps between screen pixels and map coordinates by linear interpolation over the MapView's
 * current bounds and size, and between meters and pixels from the zoom level.
 */
package com.fentetix.mapapi;

final class MapProjection implements Projection {
	private MapView mapView = null;

	public MapProjection(MapView mapView) {
		super();
		this.mapView = mapView;
	}

	public final MapPoint fromPixels(double x, double y) {
		GeoBounds bounds = this.mapView.getBounds();
		int width = this.mapView.getWidth();
		int height = this.mapView.getHeight();

		// Pixel y grows downward but map y grows upward, hence height - y: with height 400, y 100
		// maps three quarters of the way from minY to maxY.
		double xx = ((x / width) * (bounds.maxX - bounds.minX)) + bounds.minX;
		double yy = (((height - y) / height) * (bounds.maxY - bounds.minY)) + bounds.minY;

		return new MapPoint(xx, yy);

	}

	public final float metersToEquatorPixels(float meters) {
		// Resolution in meters per pixel halves with each zoom step: zoom 10 gives 125, so 250
		// meters is 2 pixels.
		double res = 125.0 * Math.pow(2.0, 10 - this.mapView.getZoomLevel());
		return (float) (meters / res);
	}

	public final float pixelsToEquatorMeters(float pixels) {
		double res = 125.0 * Math.pow(2.0, 10 - this.mapView.getZoomLevel());
		return (float) (pixels * res);
	}

	public final MapPoint toPixels(GeoPoint in, MapPoint out) {
		return this.toPixels(CoordinateConverter.translate(in), out);
	}

	public final MapPoint toPixels(MapPoint in, MapPoint out) {
		GeoBounds bounds = this.mapView.getBounds();
		int width = this.mapView.getWidth();
		int height = this.mapView.getHeight();

		if (out == null) out = new MapPoint(0, 0);

		double x = (in.getX() - bounds.minX) * width / (bounds.maxX - bounds.minX);
		double y = height - (height * (in.getY() - bounds.minY)) / (bounds.maxY - bounds.minY);
		out.setX(x);
		out.setY(y);

		return out;
	}
}
