/*
 * Holds cache statistics that native code builds and TileManager.getCacheSummary returns: the
 * count and total size of valid tiles, and the same two figures for garbage tiles.
 */
package com.evrovan.map.mobile.storage;

/** 描述缓存统计情况 */
public final class CacheSummary {

	/**
	 * All four fields are ints and read as zero until their setter runs.
	 */
	private int cacheTileCount;
	private int cacheTileSize;
	private int cacheGarbageTileCount;
	private int cacheGarbageTileSize;

	/** 有效缓存瓦片个数 */
	public final int getCacheTileCount() {
		return cacheTileCount;
	}

	/** 有效缓存瓦片大小 */
	public final int getCacheTileSize() {
		return cacheTileSize;
	}

	/** 缓存垃圾瓦片个数 */
	public final int getCacheGarbageTileCount() {
		return cacheGarbageTileCount;
	}

	/** 缓存垃圾瓦片大小 */
	public final int getCacheGarbageTileSize() {
		return cacheGarbageTileSize;
	}

	public final void setCacheTileCount(int cacheTileCount) {
		this.cacheTileCount = cacheTileCount;
	}

	public final void setCacheTileSize(int cacheTileSize) {
		this.cacheTileSize = cacheTileSize;
	}

	public final void setCacheGarbageTileCount(int cacheGarbageTileCount) {
		this.cacheGarbageTileCount = cacheGarbageTileCount;
	}

	public final void setCacheGarbageTileSize(int cacheGarbageTileSize) {
		this.cacheGarbageTileSize = cacheGarbageTileSize;
	}
}
