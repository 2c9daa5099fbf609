/*
 * Requests the level-2 classifications only after a grade has been picked, because semesterCode
 * "0" means no grade yet and in that case a prompt toast is queued instead.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class SemesterClickListener implements View.OnClickListener {
	final ChooseTextBookActivity activity;
	
	SemesterClickListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (activity.semesterCode.equals("0")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请先选择所属年级"));
		} else {
			activity.level = "2";
			ChooseTextBookActivity.requestClassifications(activity);
		}
		
	}
	
}
