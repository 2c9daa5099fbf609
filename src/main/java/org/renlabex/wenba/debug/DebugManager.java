package org.renlabex.wenba.debug;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 调试管理：测试/正式域名的开关（SharedPreferences "Debug"，清除数据时保留）与日志抓取
 */
public final class DebugManager {
	/**
	 * 日志文件
	 */
	public static String logFilePath = Environment.getExternalStorageDirectory().getPath() + "/Wenba/wenba/log/logcat.txt";

	private static DebugManager instance;
	private boolean printLog = false;
	private Process logcatProcess;

	private DebugManager() {
	}

	public static synchronized DebugManager factory() {
		if (instance == null) {
			instance = new DebugManager();
		}
		return instance;
	}

	/**
	 * true 时使用测试域名
	 */
	public final boolean getTestDomainBoolean(Context context) {
		return context.getSharedPreferences("Debug", Context.MODE_PRIVATE).getBoolean("testDomain", false);
	}

	public final void putTestDomainBoolean(Context context, boolean testDomain) {
		context.getSharedPreferences("Debug", Context.MODE_PRIVATE).edit().putBoolean("testDomain", testDomain).commit();
	}

	public final boolean isPrintLog() {
		return printLog;
	}

	public final void setPrintLog(boolean printLog) {
		this.printLog = printLog;
	}

	/**
	 * 开始把 logcat 写入日志文件
	 */
	public final synchronized void startLogCatInfo() {
		stopLogCarInfo();
		File file = new File(logFilePath);
		file.getParentFile().mkdirs();
		try {
			logcatProcess = Runtime.getRuntime().exec(new String[] { "logcat", "-v", "time", "-f", logFilePath });
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final synchronized void stopLogCarInfo() {
		if (logcatProcess != null) {
			logcatProcess.destroy();
			logcatProcess = null;
		}
	}

	/**
	 * 日志文件的内容；没有文件时为空串
	 */
	public final String getDebugLogInfo(File file) {
		StringBuilder text = new StringBuilder();
		if (!file.isFile()) {
			return "";
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				text.append(line).append('\n');
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
	}
}
