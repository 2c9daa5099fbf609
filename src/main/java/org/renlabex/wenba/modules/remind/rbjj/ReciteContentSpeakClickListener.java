package org.renlabex.wenba.modules.remind.rbjj;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 朗读按钮：正在朗读时停止，否则播放动画并朗读原文
 */
final class ReciteContentSpeakClickListener implements OnClickListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentSpeakClickListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.speechSynthesizer.isSpeaking()) {
			activity.speechSynthesizer.stopSpeaking();
			activity.resetImageView();
			return;
		}
		activity.animationView = activity.speakerImage;
		activity.animationView.setImageDrawable(null);
		((AnimationDrawable) activity.animationView.getBackground()).start();
		activity.setParam();
		activity.speechSynthesizer.startSpeaking(activity.descriptionText.getText().toString(),
				activity.synthesizerListener);
	}
}
