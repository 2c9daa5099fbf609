/*
 * On click, shows the current recite item's content text in a message dialog through the
 * activity's static showMessageDialog helper.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class IatContentClickListener implements View.OnClickListener {
	
	final MustReciteIatActivity activity;
	
	IatContentClickListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		MustReciteIatActivity.showMessageDialog(activity, activity.reciteInfo.getContent());
	}
}
