/*
 * Opens the feedback screen from settings, starting it through the activity's context field rather
 * than through the activity itself.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.view.View;

/**
 * 打开意见反馈页面
 */
final class SettingsFeedbackClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsFeedbackClick(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity.context,
				FeedbackActivity.class);
		this.activity.context.startActivity(intent);
	}
}
