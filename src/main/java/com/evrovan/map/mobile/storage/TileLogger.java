package com.evrovan.map.mobile.storage;

/**
 * Sink for log lines passed to TileManager.setLogger.
 */
public interface TileLogger {

	/**
	 * 日志记录
	 * 
	 * @param priority
	 *            日志级别
	 * @param tag
	 *            日志TAG
	 * @param text
	 *            日志文本
	 */
	public void log(int priority, String tag, String text);

}
