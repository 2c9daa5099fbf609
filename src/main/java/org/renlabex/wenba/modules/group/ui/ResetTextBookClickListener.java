/*
 * Restarts the textbook chooser at the top level by resetting typeId and level to "0". It then
 * requests the level-0 classifications, so the next pick fills the type fields.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class ResetTextBookClickListener implements View.OnClickListener {
	final ChooseTextBookActivity activity;
	
	ResetTextBookClickListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// 选择课本类型
		activity.typeId = "0";
		activity.level = "0";
		ChooseTextBookActivity.requestClassifications(activity);
	}
	
}
