package org.renlabex.wenba.modules.recite.utils;

import android.os.Environment;

/**
 * MP3 录音文件的存放位置
 */
public final class Mp3PathUtils {

	private Mp3PathUtils() {
	}

	/**
	 * 按文件名（不含扩展名）取得 mp3 录音文件的完整路径：外部存储的 WENBA 目录下，与 MP3 录音机写入的位置相同
	 */
	public static String getMp3FilePath(String fileName) {
		return Environment.getExternalStorageDirectory() + "/WENBA/" + fileName + ".mp3";
	}
}
