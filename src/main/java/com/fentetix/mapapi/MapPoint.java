package com.fentetix.mapapi;

/** This class represents map point in Sogou coordinates.
 * <p>
 * Use getters/setters to access geographical information like x and y.
 * @see GeoPoint
 */
public class MapPoint {

	private double x = 0.0;
	private double y = 0.0;

	/**
	 * Creates a new MapPoint object using sogou coordinates for x and y.
	 * @param x the x coordinate
	 * @param y the y coordinate
	 */
	public MapPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Method that parses String to convert geographical information to MapPoint object Format for x,y coordinates is comma separated.(Eg:)
	 * 
	 * <pre>
	 * MapPoint pt = MapPoint.parse(&quot;97.59,-26.76&quot;);
	 * </pre>
	 * 
	 * @param position String containing coordinates information
	 * @return MapPoint object if everything is successful, null otherwise
	 */
	public static MapPoint parse(String position) {
		try {
			// A string without a comma returns null without an exception; a null string throws
			// inside the try and also returns null.
			if (position.indexOf(",") != -1) {
				// The limit of 2 leaves everything after the first comma in one part, so "1,2,3"
				// fails to parse "2,3" and returns null.
				String[] posA = position.split(",", 2);
				return new MapPoint(Double.parseDouble(posA[0]), Double.parseDouble(posA[1]));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	final String toSogouString() {
		// Builds a script expression from Java's double text, so large values appear in exponent
		// form, e.g. 1.0E7.
		return "new sogou.maps.Point(" + x + "," + y + ")";
	}
	
	@Override
	public MapPoint clone() {
		return new MapPoint(this.x, this.y);
	}

	/**
	 * Returns sogou x coordinate for map point
	 * 
	 * @return sogou x coordinate
	 */
	public double getX() {
		return x;
	}

	/**
	 * Returns sogou y coordinate for map point
	 * 
	 * @return sogou y coordinate
	 */
	public double getY() {
		return y;
	}

	/**
	 * Allows to set sogou x coordinate for map point
	 * 
	 * @param x sogou x coordinate
	 */
	public void setX(double x) {
		this.x = x;
	}

	/**
	 * Allows to set sogou y coordinate for map point
	 * 
	 * @param y sogou y coordinate
	 */
	public void setY(double y) {
		this.y = y;
	}

	@Override
	public String toString() {
		return x + "," + y;
	}

}
