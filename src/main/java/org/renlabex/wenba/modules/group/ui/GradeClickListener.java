/*
 * Opens the level-1 classification list only after a textbook type has been picked, because
 * gradeId "0" means no type yet and in that case a prompt toast is queued instead.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class GradeClickListener implements View.OnClickListener {
	final ChooseTextBookActivity activity;
	
	GradeClickListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (activity.gradeId.equals("0")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请先选择课本类型"));
		} else {
			// level must be set before the request, since the picker later uses it to decide which
			// fields get the chosen item.
			activity.level = "1";
			ChooseTextBookActivity.requestClassifications(activity);
		}
	}
	
}
