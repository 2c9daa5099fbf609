package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 拨打电话
 */
final class SettingsInvokeClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsInvokeClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.invokePhone();
	}
}
