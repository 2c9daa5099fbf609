/*
 * Mutable x, y pair, returned by TileManager.getCityCenterFromFile.
 */
package com.evrovan.map.mobile.storage;

public final class Point {
	public int x, y;

	public final void setX(int x) {
		this.x = x;
	}

	public final void setY(int y) {
		this.y = y;
	}
}
