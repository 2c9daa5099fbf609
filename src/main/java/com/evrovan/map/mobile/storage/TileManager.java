/*
 * Exposes the native TileStorage tile store as static Java methods. Each private native method
 * ending in 0 has a public static synchronized wrapper that forwards its arguments and returns the
 * native result. The only exception is that the addTile overloads and addTileV0 return false
 * instead whenever the directory recorded by init is missing. Because every wrapper locks
 * TileManager.class, only one wrapped native call runs at a time. CachedTile, CacheSummary, Point,
 * Span and TileBounds objects cross the boundary, and ProgressListener and TileLogger callbacks
 * are handed to native code.
 */
package com.evrovan.map.mobile.storage;

import android.util.Log;

import java.io.File;

public class TileManager {

	/**
	 * This stays null until init completes. Before that, basePathExists builds new File(null),
	 * whose NullPointerException is caught, so the addTile overloads and addTileV0 return false.
	 */
	private static String basePath = null;

	/**
	 * The check runs again on every write, so deleting the directory after init makes later writes
	 * fail. Any Throwable, such as a SecurityException from exists, counts as a missing directory.
	 */
	private static synchronized boolean basePathExists() {
		try {
			return new File(basePath).exists();
		} catch (Throwable t) {
			return false;
		}
	}

	private static native boolean addExtraData0(String key, byte[] data);

	/**
	 * This wrapper writes no log line, and neither do the cache, removal, setCityFileName and V0
	 * wrappers. The remaining wrappers call Log.d with the tag TileManager inside the lock, before
	 * the native call.
	 */
	public static synchronized boolean addExtraData(String key, byte[] data) {
		return addExtraData0(key, data);
	}

	private static native int addCity0(String tileFileName, byte[] data);

	public static synchronized int addCity(String tileFileName, byte[] data) {
		Log.d("TileManager", "addCity");
		return addCity0(tileFileName, data);
	}

	private static native boolean addFixedTile0(int index, byte[] data);

	/**
	 * Stores bytes by index, which getFixedTile reads back using the same index; unlike addTile,
	 * it skips the basePathExists check.
	 */
	public static synchronized boolean addFixedTile(int index, byte[] data) {
		Log.d("TileManager", "addFixedTile");
		return addFixedTile0(index, data);
	}

	/**
	 * JNI binds each overload to its own native symbol, whose mangled name encodes the argument
	 * signature.
	 */
	private static native boolean addTile0(String city, int x, int y, int z, int layer, byte[] data);
	private static native boolean addTile0(int x, int y, int z, int layer, int loader, byte[] data);
	private static native boolean addTile0(int x, int y, int z, int layer, byte[] data);

	/**
	 * Returns false without calling native code when basePath is unset or its directory is
	 * missing; otherwise it returns the native result.
	 */
	public static synchronized boolean addTile(int x, int y, int z, int layer, int loader, byte[] data) {
		Log.d("TileManager", "addTile");
		return basePathExists() ? addTile0(x, y, z, layer, loader, data) : false;
	}
	public static synchronized boolean addTile(int x, int y, int z, int layer, byte[] data) {
		Log.d("TileManager", "addTile");
		return basePathExists() ? addTile0(x, y, z, layer, data) : false;
	}
	public static synchronized boolean addTile(String city, int x, int y, int z, int layer, byte[] data) {
		Log.d("TileManager", "addTile");
		return basePathExists() ? addTile0(city, x, y, z, layer, data) : false;
	}

	private static native boolean addTileV00(int x, int y, int z, int layer, byte[] data, byte[] extra, long expireTime);

	/**
	 * The ternary short-circuits: when the directory check fails, the tile is never read. A null
	 * tile therefore throws NullPointerException only when the check passes.
	 */
	public static synchronized boolean addTileV0(int x, int y, int z, int layer, CachedTile tile) {
		return basePathExists() ? addTileV00(x, y, z, layer, tile.getData(), tile.getParams(), tile.getExpireTime()) : false;
	}

	private static native boolean checkCityFile0(String tileFileName);

	public static synchronized boolean checkCityFile(String tileFileName) {
		Log.d("TileManager", "checkCityFile");
		return checkCityFile0(tileFileName);
	}

	private static native boolean cleanCacheGarbage0(ProgressListener progressListener);

	/**
	 * The lock is held for the whole native call, so every other TileManager call waits until
	 * cleaning returns.
	 */
	public static synchronized boolean cleanCacheGarbage(ProgressListener progressListener) {
		return cleanCacheGarbage0(progressListener);
	}

	private static native boolean clearCache0(ProgressListener progressListener);

	public static synchronized boolean clearCache(ProgressListener progressListener) {
		return clearCache0(progressListener);
	}

	private static native boolean clearFileHandleCache0();

	public static synchronized boolean clearFileHandleCache() {
		return clearFileHandleCache0();
	}

	private static native int createCityFilePathOffset0(String tileFileName);

	/**
	 * createCityFilePathOffset, getCityFilePathOffset, getCityFilePathByOffset and setCityFileName
	 * exchange an int offset with a tile file name entirely in native code.
	 */
	public static synchronized int createCityFilePathOffset(String tileFileName) {
		Log.d("TileManager", "createCityFilePathOffset");
		return createCityFilePathOffset0(tileFileName);
	}

	private static native int getAdminCode0(String tileFileName);

	public static synchronized int getAdminCode(String tileFileName) {
		Log.d("TileManager", "getAdminCode");
		return getAdminCode0(tileFileName);
	}

	/**
	 * This read takes the same lock as init, so callers see the value init stored.
	 */
	public static synchronized String getBasePath() {
		return basePath;
	}

	private static native CacheSummary getCacheSummary0();

	public static synchronized CacheSummary getCacheSummary() {
		return getCacheSummary0();
	}

	private static native TileBounds getCityBoundFromCityFile0(int zoomLevel, int level, String tileFileName);

	public static synchronized TileBounds getCityBoundFromCityFile(int zoomLevel, int level, String tileFileName) {
		Log.d("TileManager", "getCityBoundFromCityFile");
		return getCityBoundFromCityFile0(zoomLevel, level, tileFileName);
	}

	private static native Point getCityCenterFromFile0(String tileFileName);

	public static synchronized Point getCityCenterFromFile(String tileFileName) {
		Log.d("TileManager", "getCityCenterFromFile");
		return getCityCenterFromFile0(tileFileName);
	}

	private static native String getCityFilePathByOffset0(int offset);

	public static synchronized String getCityFilePathByOffset(int offset) {
		Log.d("TileManager", "getCityFilePathByOffset");
		return getCityFilePathByOffset0(offset);
	}

	private static native int getCityFilePathOffset0(String tileFileName);

	public static synchronized int getCityFilePathOffset(String tileFileName) {
		Log.d("TileManager", "getCityFilePathOffset");
		return getCityFilePathOffset0(tileFileName);
	}

	private static native byte[] getCityNameFromCityFile0(String tileFileName);

	/**
	 * The name comes back as raw bytes; the caller decides how to decode them.
	 */
	public static synchronized byte[] getCityNameFromCityFile(String tileFileName) {
		Log.d("TileManager", "getCityNameFromCityFile");
		return getCityNameFromCityFile0(tileFileName);
	}

	private static native int getExpectLayerFromCityFile0(String tileFileName);

	public static synchronized int getExpectLayerFromCityFile(String tileFileName) {
		Log.d("TileManager", "getExpectLayerFromCityFile");
		return getExpectLayerFromCityFile0(tileFileName);
	}

	private static native byte[] getExtraData0(String key);

	/**
	 * Returns the bytes that addExtraData stored under the same key; removeExtraData deletes them.
	 */
	public static synchronized byte[] getExtraData(String key) {
		return getExtraData0(key);
	}

	private static native byte[] getFixedTile0(int index);

	public static synchronized byte[] getFixedTile(int index) {
		Log.d("TileManager", "getFixedTile");
		return getFixedTile0(index);
	}

	private static native Span getLayerStartAndCountFromCityFile0(String tileFileName);

	public static synchronized Span getLayerStartAndCountFromCityFile(String tileFileName) {
		Log.d("TileManager", "getLayerStartAndCountFromCityFile");
		return getLayerStartAndCountFromCityFile0(tileFileName);
	}

	private static native byte[] getTile0(int x, int y, int z, int layer);
	private static native byte[] getTile0(String city, int x, int y, int z, int layer);

	/**
	 * Reads skip the basePathExists check that guards addTile, so they reach native code even
	 * before init.
	 */
	public static synchronized byte[] getTile(int x, int y, int z, int layer) {
		Log.d("TileManager", "getTile");
		return getTile0(x, y, z, layer);
	}
	public static synchronized byte[] getTile(String city, int x, int y, int z, int layer) {
		Log.d("TileManager", "getTile");
		return getTile0(city, x, y, z, layer);
	}

	private static native int getTileCountFromCityFile0(String tileFileName);

	public static synchronized int getTileCountFromCityFile(String tileFileName) {
		Log.d("TileManager", "getTileCountFromCityFile");
		return getTileCountFromCityFile0(tileFileName);
	}

	private static native int getTileDataTotalSize0(String tileFileName);

	public static synchronized int getTileDataTotalSize(String tileFileName) {
		Log.d("TileManager", "getTileDataTotalSize");
		return getTileDataTotalSize0(tileFileName);
	}

	private static native Span getTileOffsetAndLengthFromCityFile0(String tileFileName, int x, int y, int z, int layer);

	public static synchronized Span getTileOffsetAndLengthFromCityFile(String tileFileName, int x, int y, int z, int layer) {
		Log.d("TileManager", "getTileOffsetAndLengthFromCityFile");
		return getTileOffsetAndLengthFromCityFile0(tileFileName, x, y, z, layer);
	}

	private static native CachedTile getTileV00(int x, int y, int z, int layer);

	/**
	 * Counterpart of addTileV0 that returns a CachedTile built in native code; like getTile, it
	 * has no directory check.
	 */
	public static synchronized CachedTile getTileV0(int x, int y, int z, int layer) {
		return getTileV00(x, y, z, layer);
	}

	private static native String getVersionFromCityFile0(String tileFileName);

	public static synchronized String getVersionFromCityFile(String tileFileName) {
		Log.d("TileManager", "getVersionFromCityFile");
		return getVersionFromCityFile0(tileFileName);
	}

	private static native void init0(String basePath);

	/**
	 * init0 runs first, and basePath is assigned only after it returns. If init0 throws, basePath
	 * keeps its previous value and writes stay gated on the old directory.
	 */
	public static synchronized void init(String basePath) {
		Log.d("TileManager", "init");
		init0(basePath);
		TileManager.basePath = basePath;
	}

	private static native boolean pack0(String basePathFrom, String basePathTo, String tilePackFileName, ProgressListener progressListener);

	/**
	 * The lock is held for the entire pack, so every other TileManager call blocks until it
	 * finishes.
	 */
	public static synchronized boolean pack(String basePathFrom, String basePathTo, String tilePackFileName, ProgressListener progressListener) {
		Log.d("TileManager", "pack");
		return pack0(basePathFrom, basePathTo, tilePackFileName, progressListener);
	}

	private static native boolean removeCityFile0(String tileFileName);

	public static synchronized boolean removeCityFile(String tileFileName) {
		return removeCityFile0(tileFileName);
	}

	private static native boolean removeExtraData0(String key);

	public static synchronized boolean removeExtraData(String key) {
		return removeExtraData0(key);
	}

	private static native boolean setAdminCode0(String tileFileName, int code);

	public static synchronized boolean setAdminCode(String tileFileName, int code) {
		Log.d("TileManager", "setAdminCode");
		return setAdminCode0(tileFileName, code);
	}

	private static native boolean setCityFileName0(int offset, String tileFileName);

	public static synchronized boolean setCityFileName(int offset, String tileFileName) {
		return setCityFileName0(offset, tileFileName);
	}

	private static native void setLogger0(TileLogger logger);

	public static synchronized void setLogger(TileLogger logger) {
		Log.d("TileManager", "setLogger");
		setLogger0(logger);
	}

	private static native int tryoutTileFromCityFile0(String tileFileName, int x, int y, int z, int layer);

	public static synchronized int tryoutTileFromCityFile(String tileFileName, int x, int y, int z, int layer) {
		Log.d("TileManager", "tryoutTileFromCityFile");
		return tryoutTileFromCityFile0(tileFileName, x, y, z, layer);
	}

	private static native boolean unPack0(String basePathFrom, String tilePackFileName, ProgressListener progressListener);

	public static synchronized boolean unPack(String basePathFrom, String tilePackFileName, ProgressListener progressListener) {
		Log.d("TileManager", "unPack");
		return unPack0(basePathFrom, tilePackFileName, progressListener);
	}

	private static native boolean updateTileV0ExpireTime0(int x, int y, int z, int layer, long expireTime);

	/**
	 * Changes only the expiry time for the given x, y, z and layer; unlike addTileV0, it has no
	 * directory check.
	 */
	public static synchronized boolean updateTileV0ExpireTime(int x, int y, int z, int layer, long expireTime) {
		return updateTileV0ExpireTime0(x, y, z, layer, expireTime);
	}
	
	static {
		// Runs once, when TileManager is first initialized and before any native method can run.
		// gnustl_shared is loaded ahead of TileStorage, and an UnsatisfiedLinkError from either
		// one aborts class initialization.
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("TileStorage");
	}
}
