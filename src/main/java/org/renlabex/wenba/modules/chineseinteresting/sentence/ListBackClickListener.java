package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;

final class ListBackClickListener implements View.OnClickListener {
	final SentenceListActivity activity;

	ListBackClickListener(SentenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
