package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.view.View;

/**
 * Click handler that leaves the finish screen through the activity's finishWithResult.
 */
final class ExitClickListener implements View.OnClickListener {

	/*
	 * activity对象引用
	 */
	final WeekTestFinishActivity activity;

	ExitClickListener(WeekTestFinishActivity activity) {
		this.activity = activity;
	}

	/*
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		activity.finishWithResult();
	}

}
