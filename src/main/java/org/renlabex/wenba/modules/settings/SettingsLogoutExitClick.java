/*
 * Signs the analytics profile off, finishes the settings screen, then asks the application object
 * to exit; the saved login preferences are left untouched.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * 退出
 */
final class SettingsLogoutExitClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsLogoutExitClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onProfileSignOff();
		activity.finish();
		activity.app.exit();// 退出APP
	}
}
