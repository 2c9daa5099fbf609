/*
 * When the settings popup closes, resets the window alpha to fully opaque. The attributes must be
 * set back on the window for the change to take effect.
 */
package org.renlabex.wenba.modules.settings;

import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗口消失时恢复背景透明度
 */
final class SettingsDismissListener implements PopupWindow.OnDismissListener {
	private final SettingsActivity activity;

	SettingsDismissListener(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = 1f;
		activity.getWindow().setAttributes(params);
	}
}
