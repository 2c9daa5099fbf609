package com.mob.tools.utils;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for MobTools' resource helper: the cache folder where shares keep their images.
 */
public class R {
	/** The folder (made if missing) for category, ending with "/". */
	public static String getCachePath(Context context, String category) {
		File dir = new File(context.getCacheDir(), category == null ? "ShareSDK" : "ShareSDK/" + category);
		dir.mkdirs();
		return dir.getAbsolutePath() + File.separator;
	}
}
