/*
 * Checks the three selections in order: type (gradeId), then grade (semesterCode), then semester
 * (bookId). It sends message 0 with a prompt for the first one still at "0", and sends message 2
 * when all are set so the handler returns the result.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class SubmitTextBookClickListener implements View.OnClickListener {
	final ChooseTextBookActivity activity;
	
	SubmitTextBookClickListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (activity.gradeId.equals("0")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "你还没有选择课本类型"));
		} else if (activity.semesterCode.equals("0")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "你还没有选择所属年级"));
		} else if (activity.bookId.equals("0")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "你还没有选择所属学期"));
		} else {
			// For example, gradeId "3" with semesterCode "0" stops at the second branch, and only
			// three non-"0" values reach this line.
			activity.handler.sendEmptyMessage(2);
		}
	}
	
}
