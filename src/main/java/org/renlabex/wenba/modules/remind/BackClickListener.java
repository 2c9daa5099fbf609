package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 返回按钮：关闭复习内容页
 */
final class BackClickListener implements OnClickListener {
	final RemindContentActivity activity;

	BackClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
