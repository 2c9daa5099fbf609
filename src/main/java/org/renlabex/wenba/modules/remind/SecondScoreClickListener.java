package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 点击成绩：显示复习明细
 */
final class SecondScoreClickListener implements OnClickListener {
	final RemindContentActivity activity;

	SecondScoreClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog("2");
	}
}
