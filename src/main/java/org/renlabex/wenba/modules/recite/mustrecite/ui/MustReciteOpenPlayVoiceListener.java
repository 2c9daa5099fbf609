/*
 * Starts PlayVoiceActivity with the current recite info and the same mustrecite flag as the
 * recording screen. It is a plain start, with no result expected.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.content.Intent;
import android.view.View;

final class MustReciteOpenPlayVoiceListener implements View.OnClickListener {
	private final MustReciteContentActivity activity;

	MustReciteOpenPlayVoiceListener(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// 听听大家怎么读
		Intent playvoiceIntent = new Intent(activity.context, PlayVoiceActivity.class);
		playvoiceIntent.putExtra("mustReciteInfo", activity.mustReciteInfo);
		playvoiceIntent.putExtra("reciteflag", "mustrecite");
		activity.startActivity(playvoiceIntent);
	}
}
