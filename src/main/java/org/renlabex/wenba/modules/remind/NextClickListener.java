package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 下一步：进入背诵
 */
final class NextClickListener implements OnClickListener {
	final RemindContentActivity activity;

	NextClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handler.removeCallbacks(activity.timerTask);
		RemindContentActivity.startRecite(activity);
	}
}
