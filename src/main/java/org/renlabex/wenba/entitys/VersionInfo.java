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
}
