/*
 * Mutable edge coordinates returned by TileManager.getCityBoundFromCityFile; the fields are
 * public, so the setters are optional.
 */
package com.evrovan.map.mobile.storage;

public final class TileBounds {

	public int left, top, right, bottom;

	public final void setBottom(int bottom) {
		this.bottom = bottom;
	}

	public final void setLeft(int left) {
		this.left = left;
	}

	public final void setRight(int right) {
		this.right = right;
	}

	public final void setTop(int top) {
		this.top = top;
	}

}
