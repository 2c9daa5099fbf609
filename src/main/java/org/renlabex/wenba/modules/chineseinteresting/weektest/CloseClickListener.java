package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.view.View;

/**
 * Close button handler. Like ExitClickListener, it leaves through the activity's finishWithResult.
 */
final class CloseClickListener implements View.OnClickListener {

	/*
	 * activity对象引用
	 */
	final WeekTestFinishActivity activity;

	CloseClickListener(WeekTestFinishActivity activity) {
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
