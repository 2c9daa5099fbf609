package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 明细对话框的关闭按钮：对话框自己关闭，这里不再做其它事
 */
final class DetailDialogCancelListener implements OnClickListener {
	final RemindContentActivity activity;

	DetailDialogCancelListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
