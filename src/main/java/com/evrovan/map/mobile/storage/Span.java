/*
 * Mutable offset and length pair, returned by TileManager's city-file span lookups.
 */
package com.evrovan.map.mobile.storage;

public final class Span {
	public int offset, length;

	public final void setLength(int length) {
		this.length = length;
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}
}
