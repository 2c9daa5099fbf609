package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 继续计时
 */
final class PlayClickListener implements OnClickListener {
	final RemindContentActivity activity;

	PlayClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handler.removeCallbacks(activity.timerTask);
		activity.handler.postDelayed(activity.timerTask, 1000);
	}
}
