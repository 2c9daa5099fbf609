/*
 * Shows the exit popup by calling SettingsActivity's static showPopupWindow with the activity it
 * holds.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 显示退出弹窗
 */
final class SettingsInvokeClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsInvokeClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SettingsActivity.showPopupWindow(activity);
	}
}
