package org.seldenor.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file: login account, new-message flags.
 */
public final class PreferenceUtils {
	private static PreferenceUtils instance;
	private final Context context;
	private final SharedPreferences preferences;

	private PreferenceUtils(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public static synchronized PreferenceUtils getInstance(Context context) {
		Context application = context.getApplicationContext();
		if (instance == null || instance.context != application) {
			instance = new PreferenceUtils(application);
		}
		return instance;
	}

	/**
	 * Returns "" when the key is not set.
	 */
	public final String loadString(String key) {
		return preferences.getString(key, "");
	}

	public final void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	/**
	 * Returns 0 when the key is not set.
	 */
	public final int loadInt(String key) {
		return preferences.getInt(key, 0);
	}

	public final void putInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}
}
