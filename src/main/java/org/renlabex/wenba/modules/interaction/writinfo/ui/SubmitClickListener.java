/*
 * The submit dialog appears only when the activity's checkInput returns true; otherwise the click
 * does nothing here.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	SubmitClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.checkInput()){
			WritInfoDetailActivity.showSubmitDialog(activity);
		}
	}

}
