/*
 * Finishes the settings screen when its top-left close control is clicked.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 左上角关闭界面
 */
final class SettingsFinishClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsFinishClick(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish(); // 关闭退出
	}
}
