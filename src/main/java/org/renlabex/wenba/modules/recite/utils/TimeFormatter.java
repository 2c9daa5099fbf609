package org.renlabex.wenba.modules.recite.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class TimeFormatter {

	private TimeFormatter() {
	}

	/**
	 * 毫秒转为“分:秒”，如 65000 为 "01:05"
	 */
	public static String convertMilliSecondToMinute2(int milliSecond) {
		int seconds = milliSecond / 1000;
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}

	/**
	 * 当前时间戳，用作录音文件名，如 "20150601123045"
	 */
	public static String getTimestamp() {
		return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
	}
}
