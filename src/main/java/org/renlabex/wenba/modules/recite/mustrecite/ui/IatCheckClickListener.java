/*
 * Click handler that runs the activity's static checkAnswer only when checkInput on the same
 * activity returns true; otherwise the click does nothing.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class IatCheckClickListener implements View.OnClickListener {
	
	final MustReciteIatActivity activity;
	
	IatCheckClickListener(MustReciteIatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.checkInput()) {
			MustReciteIatActivity.checkAnswer(activity);
		}
	}
}
