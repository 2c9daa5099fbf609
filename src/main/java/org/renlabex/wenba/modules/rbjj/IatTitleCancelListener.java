package org.renlabex.wenba.modules.rbjj;

import android.view.View;

/**
 * 标题栏返回：确认是否退出背诵
 */
final class IatTitleCancelListener implements View.OnClickListener {
	final IatActivity activity;

	IatTitleCancelListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog();
	}
}
