package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.mine.MineKeyActivity;

/**
 * Opens MineKeyActivity. It uses the activity's own startActivity, so no new-task flag is needed.
 */
final class OpenMineKeyClickListener implements View.OnClickListener {
	final RbjjContentActivity activity;

	OpenMineKeyClickListener(RbjjContentActivity activity2) {
		this.activity = activity2;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.context, MineKeyActivity.class);
		this.activity.startActivity(intent);
	}
}
