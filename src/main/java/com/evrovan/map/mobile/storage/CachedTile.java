/*
 * Carries one tile's bytes together with an expiry time, a fromCache flag and a string parameter
 * map, which the Etag, Last-Modified and max-age accessors read. The map crosses to storage as
 * text of key:value; pairs, with each ':' and ';' escaped by a backslash. serParams writes that
 * text and deserParams reads it back. TileManager.addTileV0 sends getParams() to native code.
 */
package com.evrovan.map.mobile.storage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CachedTile {

	private byte[] data;
	private boolean fromCache;
	/**
	 * setParams merges parsed pairs into this map, so earlier keys survive unless a parsed pair
	 * overwrites them.
	 */
	private HashMap<String, String> params = new HashMap<String, String>();
	private long expireTime;

	/**
	 * A null key or value stays null, and StringBuilder then writes it as the text null.
	 */
	private static String escapeParam(String param) {
		return (param != null ? param.replace(":", "\\:").replace(";", "\\;") : null);
	}

	private static String unescapeParam(String param) {
		return (param != null ? param.replace("\\:", ":").replace("\\;", ";") : null);
	}

	/**
	 * Parsing stops at the first pair that lacks an unescaped ':' or ';', so a trailing pair
	 * without ';' is dropped: a\:b:1;c:2 yields only a:b -> 1. The bytes are decoded with the
	 * platform default charset, the same charset serParams encodes with.
	 */
	public static void deserParams(byte[] params, Map<String, String> map) {
		int pos = -1, sep, valueStart;

		String text = new String(params);
		do {
			sep = text.indexOf(":", pos + 1);
			if (sep >= 0) {
				// 判断是否为转义字符
				while (sep > 0 && text.charAt(sep - 1) == '\\') {
					sep = text.indexOf(":", sep + 1);
					if (sep < 0) {
						break;
					}
				}
				if (sep < 0) {
					break;
				}
				String key = text.substring(pos + 1, sep);
				pos = sep;

				sep = text.indexOf(";", pos + 1);
				if (sep >= 0) {
					// 判断是否为转义字符
					while (sep > 0 && text.charAt(sep - 1) == '\\') {
						sep = text.indexOf(";", sep + 1);
						if (sep < 0) {
							break;
						}
					}
					if (sep < 0) {
						break;
					}
					valueStart = pos + 1;
					String value = text.substring(valueStart, sep);
					map.put(unescapeParam(key), unescapeParam(value));
					pos = sep;
				} else {
					break;
				}
			} else {
				break;
			}
		} while (true);
	}

	/**
	 * Entries appear in the map's iteration order, which HashMap does not define. An empty map
	 * gives an empty array.
	 */
	public static byte[] serParams(Map<String, String> map) {
		StringBuilder sb = new StringBuilder();
		Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
		Map.Entry<String, String> entry;
		String key, value;
		while (iter.hasNext()) {
			entry = iter.next();
			key = escapeParam(entry.getKey());
			value = escapeParam(entry.getValue());
			sb.append(key).append(":").append(value).append(";");
		}
		return sb.toString().getBytes();
	}

	@Override
	public final boolean equals(Object another) {
		boolean result;
		if (another == null || !(another instanceof CachedTile)) {
			result = false;
		} else {
			CachedTile cachedTile = (CachedTile) another;
			result = (Arrays.equals(data, cachedTile.data) && params.equals(cachedTile.params)
					&& expireTime == cachedTile.expireTime && fromCache == cachedTile.fromCache);
		}
		return result;
	}

	public final byte[] getData() {
		return data;
	}

	public final String getEtag() {
		return params.get("Etag");
	}

	public final long getExpireTime() {
		return expireTime;
	}

	public final String getLastModified() {
		return params.get("Last-Modified");
	}

	public final String getMaxAge() {
		return params.get("max-age");
	}

	public final byte[] getParams() {
		return serParams(params);
	}

	public final boolean hasEtag() {
		return params.containsKey("Etag");
	}

	public final boolean hasLastModified() {
		return params.containsKey("Last-Modified");
	}

	public final boolean hasMaxAge() {
		return params.containsKey("max-age");
	}

	public final boolean isFromCache() {
		return fromCache;
	}

	public final void setData(byte[] data) {
		this.data = data;
	}

	public final void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	public final void setFromCache(boolean fromCache) {
		this.fromCache = fromCache;
	}

	public final void setParam(String name, String value) {
		params.put(name, value);
	}

	public final void setParams(byte[] params) {
		if (params != null) {
			deserParams(params, this.params);
		}
	}

}
