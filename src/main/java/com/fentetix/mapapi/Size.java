package com.fentetix.mapapi;

/**
 * This class specifies a size
 */
public final class Size {
	private double width;
	private double height;

	/**
	 * Creates a new Size
	 * 
	 * @param width the width
	 * @param height the height
	 */
	public Size(double width, double height) {
		this.width = width;
		this.height = height;
	}

	final String toSogouString() {
		return "new sogou.maps.Size(" + this.width + "," + this.height + ")";
	}

	public final Size clone() {
		return new Size(this.width, this.height);
	}

	/**
	 * Compares the specified Size to this
	 * 
	 * @param anotherSize the size to compare with
	 * @return true if sizes are equal
	 */
	public final boolean equals(Size anotherSize) {
		// This overloads rather than overrides Object.equals, so equals(Object) and hash-based
		// collections still compare by identity.
		if (anotherSize == null) return false;
		// Exact double comparison: a NaN width or height never equals anything, itself included.
		return anotherSize.width == this.width && anotherSize.height == this.height;
	}

	/**
	 * @return height
	 */
	public final double getHeight() {
		return height;
	}

	/**
	 * @return width
	 */
	public final double getWidth() {
		return width;
	}

	@Override
	public final String toString() {
		return this.width + "," + this.height;
	}
}
