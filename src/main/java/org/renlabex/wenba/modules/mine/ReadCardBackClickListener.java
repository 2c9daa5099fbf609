package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 返回
 */
final class ReadCardBackClickListener implements View.OnClickListener {
	final UpdReadCardActivity activity;

	ReadCardBackClickListener(UpdReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
