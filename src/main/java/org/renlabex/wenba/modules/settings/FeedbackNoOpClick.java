/*
 * Click listener whose onClick does nothing; the activity it stores is never read.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 空响应事件
 */
final class FeedbackNoOpClick implements View.OnClickListener {
	@SuppressWarnings("unused")
	private final FeedbackActivity activity;

	FeedbackNoOpClick(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
