/*
 * Click listener whose onClick does nothing; the activity it stores is never read.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 空响应事件
 */
final class SettingsNoOpClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsNoOpClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
