/*
 * Progress callback passed to TileManager's pack, unPack and cache-clearing methods.
 */
package com.evrovan.map.mobile.storage;

public interface ProgressListener {

	/**
	 * 报告当前进度
	 */
	public boolean setProgress(long done, long all);

}
