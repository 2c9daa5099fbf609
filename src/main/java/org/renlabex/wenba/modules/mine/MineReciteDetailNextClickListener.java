package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 暂停或继续朗读；尚未朗读时从头开始
 */
final class MineReciteDetailNextClickListener implements View.OnClickListener {
	final MineReciteDetailActivity activity;

	MineReciteDetailNextClickListener(MineReciteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.ttsFlag.equals("1")) {
			activity.synthesizer.pauseSpeaking();
			activity.ttsFlag = "2";
		} else if (activity.ttsFlag.equals("2")) {
			activity.synthesizer.resumeSpeaking();
			activity.ttsFlag = "1";
		} else {
			new MineReciteDetailPrevClickListener(activity).onClick(v);
		}
	}
}
