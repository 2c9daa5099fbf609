package org.renlabex.wenba.modules.card;

import android.view.View;

/**
 * 填写关键词后按卡片类型提交阅读卡片或记忆卡片
 */
final class AddCardLabelConfirmListener implements View.OnClickListener {
	final AddCardLabelActivity activity;

	AddCardLabelConfirmListener(AddCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AddCardLabelActivity.checkKeyword(activity)) {
			String label = activity.keywordInput.getText().toString().trim();
			if (activity.cardType.equals("readcard")) {
				activity.readCardInfo.setLabelName(label);
				AddCardLabelActivity.addReadCardLabel(activity);
			} else {
				activity.memoryCardInfo.setLabelName(label);
				AddCardLabelActivity.addMemoryCardLabel(activity);
			}
		}
	}
}
