package org.renlabex.wenba.modules.settings;

import android.app.Activity;
import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;

/**
 * 弹出提示框
 */
final class SettingDialog {

	private SettingDialog() {
	}

	/** 显示提示信息，点确定关闭 */
	static void showPopuppWindow(Activity activity, String message) {
		CustomAlertDialog2.getCustomAlertDialog(activity, R.style.dialog)
				.setTitle(-1, "温馨提示")
				.setMessage(message)
				.setOkButton("确定", -1, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				})
				.show();
	}
}
