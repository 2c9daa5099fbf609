/*
 * Static helpers for debouncing taps and appending timestamped log lines to a file; the debounce
 * state is one static timestamp shared by every caller, so a reset affects all of them.
 */
package org.renlabex.wenba.util;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * <p> 
 * <li>点击操作相关工具类</li>
 */
public final class ClickUtil {
	private static long lastClickTime;

	/**
	 * 判断是否为快速双击
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// A call within 1000 ms of the last accepted one returns true without moving the
		// timestamp; for calls at t, t+600 and t+1200 ms the results are false, true, false.
		if (0 < timeD && timeD < 1000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
	
	/**
	 * 设置最后点击的时间为0
	 */
	public static void setLastClickTime() {
		lastClickTime = 0;
	}
	
	/**
	 * 将日志写入到文件当中，文件路径为SD卡根目录
	 * @param str 需要写入的日志
	 */
	public static void writeLogtoFile(String str) {
		Date now = new Date();
		// Appends one line per call to a fixed file in the external storage root, prefixed with
		// the locale-formatted current time and a colon.
		File f = new File(Environment.getExternalStorageDirectory(), "lihua.txt");
		FileWriter fw = null;
		try {
			fw = new FileWriter(f, true);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(now.toLocaleString() + ":" + str);
			bw.newLine();
			bw.close();
			fw.close();
		} catch (IOException e) {
			// Write failures are only printed, and the caller is not told.
			e.printStackTrace();
		}
	}
}
