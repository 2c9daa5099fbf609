/*
 * An axis-aligned rectangle with four public, mutable doubles: minX/minY is the south-west corner
 * and maxX/maxY is the north-east corner. The static intersection and merge methods build new
 * rectangles from the per-axis max or min of the corners, and union delegates to merge. The
 * containment and overlap tests read points through the MapPoint getters, while extend grows this
 * instance in place. toString writes "minX,minY,maxX,maxY", the same comma order that parse reads
 * back.
 */
package com.fentetix.mapapi;

/**
  * Build and manipulate bounds.
  */
public final class GeoBounds {
	public double minX = 0;
	public double minY = 0;
	public double maxX = 0;
	public double maxY = 0;
	
	/**
	  * Constructor with minx, miny, maxx, maxy.
	  * @param _minX, _minY, _maxX, _maxY
	  */
	public GeoBounds(double _minX, double _minY, double _maxX, double _maxY) {
		this.minX = _minX;
		this.minY = _minY;
		this.maxX = _maxX;
		this.maxY = _maxY;
	}
	
	/**
	 * Takes the larger minimum and the smaller maximum on each axis without checking the result,
	 * so disjoint inputs produce an inverted rectangle: [0,0,1,1] and [2,2,3,3] give minX 2 and
	 * maxX 1.
	 */
	public static GeoBounds intersection(GeoBounds source1, GeoBounds source2) {
		return new GeoBounds(Math.max(source1.minX, source2.minX),
							 Math.max(source1.minY, source2.minY),
							 Math.min(source1.maxX, source2.maxX),
							 Math.min(source1.maxY, source2.maxY));
	}
	
	public static GeoBounds merge(GeoBounds source1, GeoBounds source2) {
		return new GeoBounds(Math.min(source1.minX, source2.minX),
							 Math.min(source1.minY, source2.minY),
							 Math.max(source1.maxX, source2.maxX),
							 Math.max(source1.maxY, source2.maxY));
	}
	
	/**
	 * The split keeps at most four parts, so fewer than four comma-separated values returns null.
	 * Extra values stay in the last part and make parsing throw: "1,2,3,4,5" leaves "4,5" in
	 * arr[3], and Double.parseDouble throws NumberFormatException.
	 */
	public static GeoBounds parse(String str) {
		GeoBounds bounds = null;
		String[] arr = str.split(",", 4);
		if (arr.length >= 4) {
			bounds = new GeoBounds(Double.parseDouble(arr[0]),
								   Double.parseDouble(arr[1]),
								   Double.parseDouble(arr[2]),
								   Double.parseDouble(arr[3]));
		}
		return bounds;
	}
	
	@Override
	public final GeoBounds clone() {
		return new GeoBounds(this.minX, this.minY, this.maxX, this.maxY);
	}
	
	/**
	 * Uses strict comparisons, so a point lying exactly on an edge is not contained.
	 */
	public final boolean contains(MapPoint point) {
		return (this.minX < point.getX() &&
				this.maxX > point.getX() &&
				this.minY < point.getY() &&
				this.maxY > point.getY()) ? true : false;
	}
	
	/**
	 * Also strict, so a rectangle that shares an edge with this one, or equals it, is not
	 * contained.
	 */
	public final boolean containsBounds(GeoBounds bounds) {
		return (this.minX < bounds.minX &&
				this.maxX > bounds.maxX &&
				this.minY < bounds.minY &&
				this.maxY > bounds.maxY) ? true : false;
	}
	
	/**
	 * Unlike contains, border points count here. Only the two endpoints are tested, and both must
	 * lie inside or on the edge.
	 */
	public final boolean containsSegment(MapPoint seg1, MapPoint seg2) {
		return !(this.minX > seg1.getX() ||
				this.maxX < seg1.getX() ||
				this.minY > seg1.getY() ||
				this.maxY < seg1.getY() ||
				this.minX > seg2.getX() ||
				this.maxX < seg2.getX() ||
				this.minY > seg2.getY() ||
				this.maxY < seg2.getY());
	}
	
	/**
	 * This overloads rather than overrides Object.equals because its parameter is GeoBounds, so
	 * calls typed as Object still use identity. Doubles are compared exactly.
	 */
	public final boolean equals(GeoBounds bounds) {
		return (this.minX == bounds.minX &&
				this.maxX == bounds.maxX &&
				this.minY == bounds.minY &&
				this.maxY == bounds.maxY) ? true : false;
	}
	
	/**
	 * Widens only the sides the point lies beyond, mutating this instance instead of returning a
	 * new one.
	 */
	public final void extend(MapPoint point) {
		this.minX = Math.min(this.minX, point.getX());
		this.maxX = Math.max(this.maxX, point.getX());
		this.minY = Math.min(this.minY, point.getY());
		this.maxY = Math.max(this.maxY, point.getY());
	}
	
	public final MapPoint getCenter() {
		return new MapPoint((this.minX + this.maxX) / 2, (this.minY + this.maxY) / 2);
	}
	
	public final MapPoint getNorthEast() {
		return new MapPoint(this.maxX, this.maxY);
	}
	
	public final MapPoint getSouthWest() {
		return new MapPoint(this.minX, this.minY);
	}
	
	/**
	 * Rectangles that merely touch count as intersecting, because only strict gaps return false.
	 */
	public final boolean intersects(GeoBounds bounds) {
		return (this.maxX < bounds.minX ||
				this.minX > bounds.maxX ||
				this.maxY < bounds.minY ||
				this.minY > bounds.maxY) ? false : true;
	}
	
	@Override
	public final String toString() {
		return new StringBuilder()
						.append(this.minX).append(",")
						.append(this.minY).append(",")
						.append(this.maxX).append(",")
						.append(this.maxY)
						.toString();
	}
	
	public final GeoBounds union(GeoBounds source) {
		return GeoBounds.merge(this, source);
	}
}
