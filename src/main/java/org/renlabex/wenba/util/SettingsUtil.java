package org.renlabex.wenba.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户设置：每个账号一份 SharedPreferences（未登录时为公共的一份）
 */
public final class SettingsUtil {
	private final String userName;
	private final SharedPreferences preferences;

	public SettingsUtil(Context context) {
		this(context, "");
	}

	public SettingsUtil(Context context, String userName) {
		this.userName = userName == null ? "" : userName;
		this.preferences = context.getSharedPreferences("settings_" + this.userName, Context.MODE_PRIVATE);
	}

	public final String getUserName() {
		return userName;
	}

	public final SharedPreferences getPreferences() {
		return preferences;
	}
}
