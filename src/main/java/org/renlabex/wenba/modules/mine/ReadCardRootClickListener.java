package org.renlabex.wenba.modules.mine;

import android.view.View;

import org.renlabex.wenba.util.DisplayUtils;

/**
 * 点击空白处收起软键盘
 */
final class ReadCardRootClickListener implements View.OnClickListener {
	final UpdReadCardActivity activity;

	ReadCardRootClickListener(UpdReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DisplayUtils.hideSoftKeyboard(activity.context, activity.contentInput);
	}
}
