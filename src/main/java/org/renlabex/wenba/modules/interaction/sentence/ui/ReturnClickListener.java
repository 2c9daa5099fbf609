/*
 * Back button of the title bar; it finishes through finishWithResult, the same path as the
 * hardware back key.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.view.View;

final class ReturnClickListener implements android.view.View.OnClickListener {
	final SentenceDetailActivity activity;

	ReturnClickListener(SentenceDetailActivity sentencedetailactivity) {
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finishWithResult();
	}
}
