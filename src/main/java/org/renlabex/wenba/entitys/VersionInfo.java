package org.renlabex.wenba.entitys;

/**
 * 版本信息（版本文件的 INFO）
 */
public class VersionInfo {
	public String productName;
	public String pubDate;
	/**
	 * 版本号，如 "1.6"
	 */
	public String version;
	public String desc;
	public String versionDesc;
	public String updateContent;
	/**
	 * 安装包地址
	 */
	public String url;
	/**
	 * 非 0 为强制更新
	 */
	public int mustUpdate;
	public String downloadUrl;
	public int forceUpdate;
	public String description;

	/**
	 * Whether version is later than current, compared number by number, so "1.10" is later than
	 * "1.6". Text that is not numbers and dots throws NumberFormatException.
	 */
	public static boolean isNewer(String version, String current) {
		String[] parts = version.split("\\.");
		String[] currentParts = current.split("\\.");
		for (int i = 0; i < Math.max(parts.length, currentParts.length); i++) {
			int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
			int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
			if (part != currentPart) {
				return part > currentPart;
			}
		}
		return false;
	}
}
