/*
 * Cancel listener for the verify dialog that does nothing itself. VerifyDialog dismisses after
 * calling it, both for a tap and for the back key.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
	final SentenceDetailActivity activity;

	CancelClickListener(SentenceDetailActivity sentencedetailactivity) {
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public final void onClick(View view) {
		
	}
}
