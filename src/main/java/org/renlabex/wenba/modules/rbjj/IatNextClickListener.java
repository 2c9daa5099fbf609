package org.renlabex.wenba.modules.rbjj;

import android.view.View;

/**
 * 返回原文再看一次
 */
final class IatNextClickListener implements View.OnClickListener {
	final IatActivity activity;

	IatNextClickListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithResult();
	}
}
