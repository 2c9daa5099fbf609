/*
 * Closes the pay screen by finishing the activity when the close control is clicked.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 关闭界面
 */
final class PayFinishClick implements View.OnClickListener {
	private final PayActivity activity;

	PayFinishClick(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
