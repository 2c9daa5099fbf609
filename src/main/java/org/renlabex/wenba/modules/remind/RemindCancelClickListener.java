package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 标题栏返回：关闭复习内容页
 */
final class RemindCancelClickListener implements OnClickListener {
	final RemindContentActivity activity;

	RemindCancelClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
