/*
 * Logs out: dismisses the popup, blanks the saved user id, password and login type, signs the
 * analytics profile off, finishes all activities, then opens the login screen.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.modules.init.LoginActivity;

/**
 * 退出
 */
final class SettingsLogoutClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsLogoutClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 关闭弹出窗口
		activity.popupWindow.dismiss();

		// Each preference is overwritten with an empty string, not removed.
		PreferenceUtils.getInstance(activity.context).putString(
				"userid", "");
		PreferenceUtils.getInstance(activity.context).putString(
				"password", "");
		PreferenceUtils.getInstance(activity.context).putString(
				"logintype", "");
		MobclickAgent.onProfileSignOff();
		// finishAll runs before startActivity, so the login screen is launched only after the
		// other activities are closed.
		activity.app.finishAll();
		Intent intent = new Intent(activity.context, LoginActivity.class);
		activity.startActivity(intent);
	}
}
