package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 保存关键词并提交修改后的卡片
 */
final class SaveLabelClickListener implements View.OnClickListener {
	final UpdCardLabelActivity activity;

	SaveLabelClickListener(UpdCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UpdCardLabelActivity.verifyLabel(activity)) {
			String label = activity.labelInput.getText().toString().trim();
			if (activity.cardType.equals("readcard")) {
				activity.readCardInfo.setLabelName(label);
				UpdCardLabelActivity.updateReadCard(activity);
			} else {
				activity.memoryCardInfo.setLabelName(label);
				UpdCardLabelActivity.updateMemoryCard(activity);
			}
		}
	}
}
