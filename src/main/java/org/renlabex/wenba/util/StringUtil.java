package org.renlabex.wenba.util;

/**
 * 字符串工具
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * 非空且全由空白字符组成时返回 true
	 */
	public static boolean isStringSpacing(String str) {
		return str != null && str.length() > 0 && str.trim().length() == 0;
	}
}
