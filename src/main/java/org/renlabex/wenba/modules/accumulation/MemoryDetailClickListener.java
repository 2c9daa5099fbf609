package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class MemoryDetailClickListener implements View.OnClickListener {
	final MemoryCardDetailActivity activity;

	MemoryDetailClickListener(MemoryCardDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// Goes through finishWithCancel so the result code is set before the activity finishes.
		MemoryCardDetailActivity.finishWithCancel(activity);
	}
}
