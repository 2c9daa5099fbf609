/*
 * Opens the feedback entry dialog through FeedbackActivity's static helper when the submit control
 * is clicked.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 发表留言
 */
final class FeedbackSubmitClick implements View.OnClickListener {
	private final FeedbackActivity activity;

	FeedbackSubmitClick(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FeedbackActivity.showFeedbackDialog(activity);
	}
}
