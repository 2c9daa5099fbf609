/*
 * Finishes the privacy screen when its top-left close control is clicked.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 左上角关闭界面
 */
final class PrivacyFinishClick implements View.OnClickListener {
	private final PrivacyActivity activity;

	PrivacyFinishClick(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
