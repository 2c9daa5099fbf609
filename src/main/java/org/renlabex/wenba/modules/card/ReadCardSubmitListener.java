package org.renlabex.wenba.modules.card;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.entitys.ReadCardInfo;

/**
 * 填写完整后带上卡片内容进入添加关键词界面
 */
final class ReadCardSubmitListener implements View.OnClickListener {
	final CreateReadCardActivity activity;

	ReadCardSubmitListener(CreateReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CreateReadCardActivity.checkInput(activity)) {
			ReadCardInfo readCardInfo = new ReadCardInfo();
			readCardInfo.setAuthor(activity.authorInput.getText().toString().trim());
			readCardInfo.setCardSource(activity.sourceInput.getText().toString().trim());
			readCardInfo.setDescription(activity.titleInput.getText().toString().trim());
			readCardInfo.setContent(activity.contentInput.getText().toString().trim());
			Intent intent = new Intent(activity.context, AddCardLabelActivity.class);
			intent.putExtra("cardType", "readcard");
			intent.putExtra("readCardInfo", readCardInfo);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
