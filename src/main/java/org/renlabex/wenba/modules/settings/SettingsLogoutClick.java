package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

import org.seldenor.framework.utils.PreferenceHelper;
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

		PreferenceHelper.getInstance(activity.context).putString(
				"userid", "");
		PreferenceHelper.getInstance(activity.context).putString(
				"password", "");
		PreferenceHelper.getInstance(activity.context).putString(
				"logintype", "");
		MobclickAgent.onProfileSignOff();
		activity.app.finishAll();
		Intent intent = new Intent(activity.context, LoginActivity.class);
		activity.startActivity(intent);
	}
}
