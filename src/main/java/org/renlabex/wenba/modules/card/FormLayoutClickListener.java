package org.renlabex.wenba.modules.card;

import android.view.View;

import org.renlabex.wenba.util.DisplayUtils;

/**
 * 点击表单空白处收起软键盘
 */
final class FormLayoutClickListener implements View.OnClickListener {
	final CreateMemoryCardActivity activity;

	FormLayoutClickListener(CreateMemoryCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DisplayUtils.hideSoftKeyboard(activity.context, activity.contentInput);
	}
}
