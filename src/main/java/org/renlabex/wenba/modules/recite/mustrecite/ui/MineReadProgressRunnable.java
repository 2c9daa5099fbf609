/*
 * Ticks the recording timer: each run adds 100 to the static recordTimes, colours the time label
 * red from 290000 ms and black below that, and either reschedules itself on recordTimer or stops
 * recording once the limit is passed.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.recite.utils.TimeFormatter;

final class MineReadProgressRunnable implements Runnable {
	private final MineReadActivity activity;

	MineReadProgressRunnable(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Re-posted every 100 ms, so recordTimes counts milliseconds.
		MineReadActivity.recordTimes += 100;
		// 录音满4分50秒后改变时间的字体颜色
		if (MineReadActivity.recordTimes >= 290 * 1000) {
			activity.recordTimeText.setTextColor(activity.getResources().getColor(R.color.mineread_color_red));
		} else {
			activity.recordTimeText.setTextColor(activity.getResources().getColor(R.color.mineread_color_black));
		}
		// 录音时间最多5分钟
		if (MineReadActivity.recordTimes > 300 * 1000) {
			activity.stopAudioRecord();
		} else {
			activity.recordTimeText.setText(TimeFormatter.convertMilliSecondToMinute2(MineReadActivity.recordTimes));
			activity.recordTimer.postDelayed(this, 100);
		}
	}
}
