/*
 * Handles the title-bar back button for WisperActivity: a click calls finish() on the activity,
 * which closes the list without setting a result.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	/*
	 * activity对象引用
	 */
	final WisperActivity activity;

	FinishClickListener(WisperActivity activity) {
		this.activity = activity;
	}

	/*
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
