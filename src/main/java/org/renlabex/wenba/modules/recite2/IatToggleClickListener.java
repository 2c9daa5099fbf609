package org.renlabex.wenba.modules.recite2;

import android.view.View;

/**
 * 背诵完成按钮：计算准确率并提交
 */
final class IatToggleClickListener implements View.OnClickListener {
	final RbjjIatActivity activity;

	IatToggleClickListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onClick(View v) {
		RbjjIatActivity.submitRecite(this.activity);
	}
}
