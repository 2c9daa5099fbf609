package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;

/**
 * Nothing to do on cancel: the dialog dismisses itself after calling this.
 */
final class CancelSentenceClickListener implements View.OnClickListener {
	final SentenceDetailActivity activity;

	CancelSentenceClickListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	}
}
