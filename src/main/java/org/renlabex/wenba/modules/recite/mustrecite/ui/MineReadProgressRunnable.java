package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.recite.common.TimeFormatter;

final class MineReadProgressRunnable implements Runnable {
	private final MineReadActivity activity;

	MineReadProgressRunnable(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Re-posted every 100 ms, so recordTime counts milliseconds.
		MineReadActivity.recordTime += 100;
		// 录音满4分50秒后改变时间的字体颜色
		if (MineReadActivity.recordTime >= 290 * 1000) {
			activity.timeText.setTextColor(activity.getResources().getColor(R.color.mineread_color_red));
		} else {
			activity.timeText.setTextColor(activity.getResources().getColor(R.color.mineread_color_black));
		}
		// 录音时间最多5分钟
		if (MineReadActivity.recordTime > 300 * 1000) {
			activity.stopAudioRecord();
		} else {
			activity.timeText.setText(TimeFormatter.convertMilliSecondToMinute2(MineReadActivity.recordTime));
			// Rescheduled only up to 300000 ms. Past that, recording stops and the loop ends.
			activity.handler.postDelayed(this, 100);
		}
	}
}
