package org.renlabex.wenba.modules.card;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.entitys.MemoryCardInfo;

/**
 * 填写完整后带上卡片内容和录音进入添加关键词界面
 */
final class MemoryCardSubmitListener implements View.OnClickListener {
	final CreateMemoryCardActivity activity;

	MemoryCardSubmitListener(CreateMemoryCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CreateMemoryCardActivity.checkInput(activity)) {
			MemoryCardInfo memoryCardInfo = new MemoryCardInfo();
			memoryCardInfo.setAuthor(activity.authorInput.getText().toString().trim());
			memoryCardInfo.setCardSource(activity.sourceInput.getText().toString().trim());
			memoryCardInfo.setDescription(activity.titleInput.getText().toString().trim());
			memoryCardInfo.setContent(activity.contentInput.getText().toString().trim());
			memoryCardInfo.setVoiceRecordUrl(activity.recordFile);
			memoryCardInfo.setVoiceRecordTime(activity.recordLength);
			Intent intent = new Intent(activity.context, AddCardLabelActivity.class);
			intent.putExtra("cardType", "memorycard");
			intent.putExtra("memoryCardInfo", memoryCardInfo);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
