package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;

/**
 * "今天" button: asks for the current sentence.
 */
final class ListTodayClickListener implements View.OnClickListener {
	final SentenceListActivity activity;

	ListTodayClickListener(SentenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SentenceListActivity.loadCurrentSentence(activity);
	}
}
