package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 点击成绩：显示初记明细
 */
final class FirstScoreClickListener implements OnClickListener {
	final RemindContentActivity activity;

	FirstScoreClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog("1");
	}
}
