package org.renlabex.wenba.modules.remind;

import org.renlabex.wenba.util.DateUtil;

/**
 * 复习计时：每秒走一格，显示已用时间；到达最长时间后进入背诵
 */
final class ReciteTimerRunnable implements Runnable {
	final RemindContentActivity activity;

	ReciteTimerRunnable(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressBar.setProgress(activity.progress);
		activity.timeView.setText(DateUtil.showTimeCount(activity.progress * 1000L));
		if (activity.progress >= activity.maxTime) {
			RemindContentActivity.startRecite(activity);
		} else {
			activity.progress++;
			activity.handler.postDelayed(this, 1000);
		}
	}
}
