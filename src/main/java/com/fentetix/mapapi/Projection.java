package com.fentetix.mapapi;

/** 
 * Classes that implement the Projection interface provide methods for
 * converting between pixels and {@link MapPoint}s and converting between pixels
 * and distances on the ground.
 */

public interface Projection {
	/**
	 * Converts x and y given in pixels on the MapView into {@link MapPoint}.
	 * 
	 * @param x x coordinate in pixels
	 * @param y y coordinate in pixels
	 * 
	 * @return the map point
	 */
	public MapPoint fromPixels(double x, double y);

	/**
	 * Converts a distance in meters to pixels based on the current zoom-level.
	 * <br>
	 * <b>NOTE:</b> This is useful for computing the size of objects on the map.
	 * 
	 * @param meters distance in meters
	 * 
	 * @return distance in pixels
	 */
	public float metersToEquatorPixels(float meters);

	/**
	 * Converts a pixel amount to a distance at the equator of the Earth based
	 * the current zoom level. <br>
	 * <b>NOTE: </b>This is useful for computing the size of objects on the map.
	 * 
	 * @param pixels the pixels
	 * 
	 * @return distance in meters
	 */
	public float pixelsToEquatorMeters(float pixels);

	/**
	 * Converts given geographical point into projected pixel coordinates.
	 * 
	 * @param in {@link GeoPoint} to convert
	 * @param out if out is passed in, then it is set to contain the resulting
	 *        transformation. If out is null then new {@link MapPoint} will be
	 *        allocated
	 * @return {@link MapPoint} containing converted pixel coordinates
	 */
	public MapPoint toPixels(GeoPoint in, MapPoint out);

	/**
	 * Converts given map point into projected pixel coordinates.
	 * 
	 * @param in {@link MapPoint} to convert
	 * @param out if out is passed in, then it is set to contain the resulting
	 *        transformation. If out is null then new {@link MapPoint} will
	 *        be allocated
	 * @return {@link MapPoint} containing converted pixel coordinates
	 */
	public MapPoint toPixels(MapPoint in, MapPoint out);
}
