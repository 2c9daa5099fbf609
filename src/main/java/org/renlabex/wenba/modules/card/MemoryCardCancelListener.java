package org.renlabex.wenba.modules.card;

import android.view.View;

/**
 * 返回
 */
final class MemoryCardCancelListener implements View.OnClickListener {
	final CreateMemoryCardActivity activity;

	MemoryCardCancelListener(CreateMemoryCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
