package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 点击成绩：显示巩固明细
 */
final class ThirdScoreClickListener implements OnClickListener {
	final RemindContentActivity activity;

	ThirdScoreClickListener(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog("3");
	}
}
