package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.content.Intent;
import android.view.View;

/**
 * "全部" button: opens the list of all sentences.
 */
final class DetailAllClickListener implements View.OnClickListener {
	final SentenceDetailActivity activity;

	DetailAllClickListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, SentenceListActivity.class);
		intent.putExtra("sentenceInfo", activity.sentenceInfo);
		activity.startActivity(intent);
	}
}
