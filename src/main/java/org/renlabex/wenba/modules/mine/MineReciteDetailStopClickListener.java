package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 停止朗读
 */
final class MineReciteDetailStopClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailStopClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.synthesizer.stopSpeaking();
		activity.ttsFlag = "0";
		activity.resetImageView();
	}
}
