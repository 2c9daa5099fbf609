/*
 * Starts the recording screen, MineReadActivity, with the current recite info and a reciteflag of
 * mustrecite; no result is requested back.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.content.Intent;
import android.view.View;

final class MustReciteOpenMineReadListener implements View.OnClickListener {
	private final MustReciteContentActivity activity;

	MustReciteOpenMineReadListener(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// 打开我要朗读界面
		Intent mineReadIntent = new Intent(activity.context, MineReadActivity.class);
		mineReadIntent.putExtra("mustReciteInfo", activity.mustReciteInfo);
		// The same reciteflag value is passed by MustReciteOpenPlayVoiceListener.
		mineReadIntent.putExtra("reciteflag", "mustrecite");
		activity.startActivity(mineReadIntent);
	}
}
