package org.renlabex.wenba.modules.rbjj;

import android.view.View;

/**
 * 提交背诵内容
 */
final class IatPrevClickListener implements View.OnClickListener {
	final IatActivity activity;

	IatPrevClickListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		IatActivity.submitRecite(activity);
	}
}
