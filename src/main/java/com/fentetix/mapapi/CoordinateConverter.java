package com.fentetix.mapapi;

/**
 * Contains static methods to convert between different coordinate systems
 */
public final class CoordinateConverter {

	/**
	 * Maps one point through a piecewise polynomial chosen by latitude band. System 1 selects the
	 * map tables; any other value selects the geo tables. Signs are removed and restored
	 * afterwards, so the tables cover only nonnegative values.
	 */
	private static double[] convertCoordinates(double longitude, double latitude, int coordinateSystem) {
		boolean isLongitudePositive = true, isLatitudePositive = true;

		if (longitude < 0) {
			isLongitudePositive = false;
			longitude *= -1;
		}
		if (latitude < 0) {
			isLatitudePositive = false;
			latitude *= -1;
		}

		double[] bands;
		ProjectionSegment[] segments;

		if (coordinateSystem == 1) {
			bands = ProjectionSegment.mapBands;
			segments = ProjectionSegment.mapSegments;
		} else {
			bands = ProjectionSegment.geoBands;
			segments = ProjectionSegment.geoSegments;
		}

		ProjectionSegment projectionSegment = segments[0]; // used when no band matches

		// The bands must end with -1. The first band the latitude exceeds selects the segment with
		// the same index; a latitude equal to a band value falls through to the next band.
		for (int i = 0;; i++) {
			if (bands[i] == -1) break;
			if (latitude > bands[i]) {
				projectionSegment = segments[i];
				break;
			}
		}

		double[] result = new double[2];
		result[0] = projectionSegment.xOffset + (projectionSegment.xScale * longitude);
		// y is a degree-six polynomial in latitude divided by yDivisor.
		double t = latitude / projectionSegment.yDivisor;
		result[1] = projectionSegment.yCoeff0 + (projectionSegment.yCoeff1 * t) + (projectionSegment.yCoeff2 * t * t) + (projectionSegment.yCoeff3 * t * t * t) + (projectionSegment.yCoeff4 * t * t * t * t) + (projectionSegment.yCoeff5 * t * t * t * t * t) + (projectionSegment.yCoeff6 * t * t * t * t * t * t);

		if (isLongitudePositive == false) result[0] *= -1;
		if (isLatitudePositive == false) result[1] *= -1;

		return result;
	}

	/**
	 * Calculates the map bounds from the center point and given distance
	 * 
	 * @param centerPoint, center of circle
	 * @param distance, radius of the circle in meters
	 * @return GeoBounds for given point and distance
	 */
	public static GeoBounds bounds(MapPoint centerPoint, double distance) {
		// The center is converted to degrees. Then distance becomes an angle on a sphere of radius
		// 6370996.81 m, so 6370996.81 m equals 1 radian.
		double[] cp = convertCoordinates(centerPoint.getX(), centerPoint.getY(), 1);
		double longitude = cp[0];
		double latitude = cp[1];
		double[] result = new double[4];
		double longitudeRadian = Math.toRadians(longitude);
		double latitudeRadian = Math.toRadians(latitude);
		double temp = (double) (distance / 6370996.81);
		// For distances below one radius, temp is under 1 and this leaves it unchanged.
		temp = (double) (temp - ((long) (temp) * Math.PI));
		// Half the longitude span at the center's latitude.
		double deltaTheta = Math.acos((Math.cos(temp) - Math.sin(latitudeRadian) * Math.sin(latitudeRadian)) / (Math.cos(latitudeRadian) * Math.cos(latitudeRadian)));

		double phi1 = Math.acos(Math.cos(latitudeRadian) * Math.cos(temp) + Math.sin(latitudeRadian) * Math.sin(temp));
		double phi2 = Math.acos(Math.cos(latitudeRadian) * Math.cos(temp) - Math.sin(latitudeRadian) * Math.sin(temp));

		// result holds minX, minY, maxX, maxY in degrees, with the smaller latitude angle as the
		// minimum.
		result[0] = Math.toDegrees(longitudeRadian - deltaTheta);
		if (phi2 > phi1)
			result[1] = Math.toDegrees(phi1);
		else
			result[1] = Math.toDegrees(phi2);

		result[2] = Math.toDegrees(longitudeRadian + deltaTheta);
		if (phi2 < phi1)
			result[3] = Math.toDegrees(phi1);
		else
			result[3] = Math.toDegrees(phi2);

		// The corners are converted back to map coordinates with the geo tables.
		cp = convertCoordinates(result[0], result[1], 0);
		result[0] = cp[0];
		result[1] = cp[1];

		cp = convertCoordinates(result[2], result[3], 0);
		result[2] = cp[0];
		result[3] = cp[1];
		
		return new GeoBounds(result[0], result[1], result[2], result[3]);
	}

	/**
	 * Calculates the distance between two GeoPoints in meters
	 * 
	 * @param g1 the first point
	 * @param g2 the second point
	 * @return the distance in meters
	 */
	public static double distance(GeoPoint g1, GeoPoint g2) {
		double xa = g1.getLongitude(), ya = g1.getLatitude(), xb = g2.getLongitude(), yb = g2.getLatitude();
		double theta1 = Math.toRadians(xa), theta2 = Math.toRadians(ya);
		double theta3 = Math.toRadians(xb), theta4 = Math.toRadians(yb);
		// Spherical law of cosines on the same 6370996.81 m radius.
		double delta = Math.acos(Math.min(1.0, (Math.sin(theta2) * Math.sin(theta4)) + (Math.cos(theta2) * Math.cos(theta4)) * Math.cos((theta3 - theta1))));

		return delta * 6370996.81;
	}

	/**
	 * Calculates the distance between two MapPoints in sogou coordinates in meters
	 * 
	 * @param mp1 the first point
	 * @param mp2 the second point
	 * @return the distance in meters
	 */
	public static double distance(MapPoint mp1, MapPoint mp2) {
		double xa = mp1.getX(), ya = mp1.getY(), xb = mp2.getX(), yb = mp2.getY();

		// Identical points return 0 early; rounding in acos for equal points could otherwise give
		// NaN instead of 0.
		if ((xa == xb) && (ya == yb)) return 0;

		double[] cp = convertCoordinates(xa, ya, 1);
		double theta1 = Math.toRadians(cp[0]), theta2 = Math.toRadians(cp[1]);

		cp = convertCoordinates(xb, yb, 1);
		double theta3 = Math.toRadians(cp[0]), theta4 = Math.toRadians(cp[1]);

		double delta = Math.acos((Math.sin(theta2) * Math.sin(theta4)) + (Math.cos(theta2) * Math.cos(theta4)) * Math.cos((theta3 - theta1)));

		return delta * 6370996.81;
	}

	/**
	 * Translates a MapPoint in sogou coordinates into a GeoPoint with geographical coordinates.
	 * 
	 * @param mapPoint the point to translate
	 * @return the translated point
	 */
	public static GeoPoint translate(MapPoint mapPoint) {
		final double[] trans = convertCoordinates(mapPoint.getX(), mapPoint.getY(), 1);
		// The GeoPoint constructor takes latitude first, so the array order is swapped here.
		return new GeoPoint(trans[1], trans[0]);
	}

	/**
	 * Translates a GeoPoint in geographical coordinates into a MapPoint with sogou coordinates.
	 * 
	 * @param geoPoint the point to translate
	 * @return the translated point
	 */
	public static MapPoint translate(GeoPoint geoPoint) {
		final double[] trans = convertCoordinates(geoPoint.getLongitude(), geoPoint.getLatitude(), 0);
		return new MapPoint(trans[0], trans[1]);
	}
}
