package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;

/**
 * Opens the dialog where the user writes a sentence.
 */
final class MakeSentenceClickListener implements View.OnClickListener {
	final SentenceDetailActivity activity;

	MakeSentenceClickListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SentenceDetailActivity.showMakeDialog(activity);
	}
}
