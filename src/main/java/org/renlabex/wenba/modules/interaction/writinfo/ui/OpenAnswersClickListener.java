/*
 * Opens MoreWritAnswerActivity for the current item, passing activity.writInfo under the extra key
 * "writInfo", which the opened screen must read with the same key.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.content.Intent;
import android.view.View;

final class OpenAnswersClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	OpenAnswersClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, MoreWritAnswerActivity.class);
		intent.putExtra("writInfo", activity.writInfo);
		activity.startActivity(intent);
	}

}
