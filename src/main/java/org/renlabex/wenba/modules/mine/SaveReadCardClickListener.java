package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

/**
 * 保存修改后进入修改关键词界面
 */
final class SaveReadCardClickListener implements View.OnClickListener {
	final UpdReadCardActivity activity;

	SaveReadCardClickListener(UpdReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (UpdReadCardActivity.verifyInput(activity)) {
			activity.readCardInfo.setAuthor(activity.authorInput.getText().toString().trim());
			activity.readCardInfo.setCardSource(activity.sourceInput.getText().toString().trim());
			activity.readCardInfo.setDescription(activity.descriptionInput.getText().toString().trim());
			activity.readCardInfo.setContent(activity.contentInput.getText().toString().trim());
			Intent intent = new Intent(activity.context, UpdCardLabelActivity.class);
			intent.putExtra("cardType", "readcard");
			intent.putExtra("readCardInfo", activity.readCardInfo);
			intent.putExtra("position", activity.position);
			activity.startActivityForResult(intent, 0);
		}
	}
}
