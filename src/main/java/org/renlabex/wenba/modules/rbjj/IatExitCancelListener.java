package org.renlabex.wenba.modules.rbjj;

import android.view.View;

/**
 * 取消退出：对话框自己关闭
 */
final class IatExitCancelListener implements View.OnClickListener {
	final IatActivity activity;

	IatExitCancelListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
