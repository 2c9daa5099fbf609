package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;

final class DetailBackClickListener implements View.OnClickListener {
	final SentenceDetailActivity activity;

	DetailBackClickListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
