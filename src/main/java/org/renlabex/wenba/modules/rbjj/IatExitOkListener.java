package org.renlabex.wenba.modules.rbjj;

import android.view.View;

/**
 * 确认退出背诵
 */
final class IatExitOkListener implements View.OnClickListener {
	final IatActivity activity;

	IatExitOkListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
