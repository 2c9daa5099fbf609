package com.fentetix.mapapi;

/**
 * Provides information about the version of the MapApi being used
 */
public final class ApiVersion {
	/**
	 * Returned unchanged by getApiVersion; nothing in this class assigns it.
	 */
	private static String apiVersion = "Android v1.0.0";
	/**
	 * @return the current version of the MapApi
	 */
	public static String getApiVersion() {
		return apiVersion;
	}
}
