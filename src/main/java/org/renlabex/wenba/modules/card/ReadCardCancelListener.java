package org.renlabex.wenba.modules.card;

import android.view.View;

/**
 * 返回
 */
final class ReadCardCancelListener implements View.OnClickListener {
	final CreateReadCardActivity activity;

	ReadCardCancelListener(CreateReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
