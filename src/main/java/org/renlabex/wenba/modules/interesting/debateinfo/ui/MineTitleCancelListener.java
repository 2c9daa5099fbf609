package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

/**
 * 标题栏返回按钮：与返回键一样传回结果
 */
final class MineTitleCancelListener implements View.OnClickListener {
	final MineDebateSupporterActivity activity;

	MineTitleCancelListener(MineDebateSupporterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finishWithResult();
	}
}
