package org.renlabex.wenba.modules.recite2;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

/**
 * 朗读按钮：正在朗读时停止，否则播放动画并朗读原文
 */
final class ReciteActionClickListener implements View.OnClickListener {
	final RbjjReciteContentActivity activity;

	ReciteActionClickListener(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (activity.speechSynthesizer.isSpeaking()) {
			activity.speechSynthesizer.stopSpeaking();
			activity.resetImageView();
			return;
		}
		activity.playImage = activity.animationImage;
		activity.playImage.setImageDrawable(null);
		((AnimationDrawable) activity.playImage.getBackground()).start();
		RbjjReciteContentActivity.setSynthesizerParams(activity);
		int code = activity.speechSynthesizer.startSpeaking(activity.descriptionView.getText().toString(),
				activity.synthesizerListener);
		// 0 表示开始朗读，其它值提示错误码
		if (code != 0) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "语音合成失败,错误码:" + code));
		}
	}
}
