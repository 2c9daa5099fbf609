/*
 * Confirms the feedback dialog: the dialog text is checked with checkContent and submitted only if
 * it passes. Each call reads the text from the dialog again.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 设置验证的响应
 */
final class FeedbackVerifyClick implements View.OnClickListener {
	private final FeedbackActivity activity;

	FeedbackVerifyClick(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (FeedbackActivity.checkContent(activity, activity.feedbackDialog.getVerifyInfo())) {
			FeedbackActivity.submitFeedback(activity, activity.feedbackDialog.getVerifyInfo());
		}
	}

}
