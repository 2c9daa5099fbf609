package org.renlabex.wenba.modules.recite.utils;

import android.os.Environment;

import java.io.File;

/**
 * MP3 录音文件的存放位置
 */
public final class Mp3PathUtils {

	private Mp3PathUtils() {
	}

	/**
	 * 按文件名（不含扩展名）取得 mp3 文件的完整路径，目录不存在时创建
	 */
	public static String getMp3FilePath(String fileName) {
		File dir = new File(Environment.getExternalStorageDirectory(), "Wenba/mp3");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir, fileName + ".mp3").getAbsolutePath();
	}
}
