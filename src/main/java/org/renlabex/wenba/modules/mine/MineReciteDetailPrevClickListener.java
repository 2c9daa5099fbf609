package org.renlabex.wenba.modules.mine;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

/**
 * 从头朗读背诵内容
 */
final class MineReciteDetailPrevClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailPrevClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.synthesizer.isSpeaking()) {
			activity.synthesizer.stopSpeaking();
		}
		activity.resetImageView();
		activity.speakerIcon = activity.playButton;
		activity.speakerIcon.setImageDrawable(null);
		((AnimationDrawable) activity.speakerIcon.getBackground()).start();
		activity.setParam();
		int code = activity.synthesizer.startSpeaking(activity.contentView.getText().toString(),
				activity.synthesizerListener);
		// 0 和 21001 都表示已开始合成
		if (code != 0 && code != 21001) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "语音合成失败,错误码:" + code));
		} else {
			activity.ttsFlag = "1";
		}
	}
}
