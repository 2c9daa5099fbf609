/*
 * Confirms the settings popup: dismisses the popup window first, then asks the application object
 * to exit.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 确认按钮
 */
final class SettingsConfirmClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsConfirmClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.app.exit();
	}
}
