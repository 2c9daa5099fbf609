package org.renlabex.wenba.modules.remind;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 朗读按钮：正在朗读时停止，否则播放动画并朗读原文
 */
final class SpeakClickListener implements OnClickListener {
	final RemindContentActivity activity;

	SpeakClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.synthesizer.isSpeaking()) {
			activity.synthesizer.stopSpeaking();
			activity.resetImageView();
			return;
		}
		activity.animImage = activity.firstImage;
		activity.animImage.setImageDrawable(null);
		((AnimationDrawable) activity.animImage.getBackground()).start();
		RemindContentActivity.setParam(activity);
		activity.synthesizer.startSpeaking(activity.contentView.getText().toString(), activity.synthesizerListener);
	}
}
