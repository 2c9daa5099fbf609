package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;

/**
 * Submits the dialog's text once verifySentence accepts it.
 */
final class SubmitSentenceClickListener implements View.OnClickListener {
	final SentenceDetailActivity activity;

	SubmitSentenceClickListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (SentenceDetailActivity.verifySentence(activity)) {
			SentenceDetailActivity.submitSentence(activity, activity.makeDialog.getVerifyInfo());
		}
	}
}
