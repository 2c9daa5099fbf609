package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 暂停计时
 */
final class PauseClickListener implements OnClickListener {
	final RemindContentActivity activity;

	PauseClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handler.removeCallbacks(activity.timerTask);
	}
}
