package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

/**
 * Forwards the click to the adapter's showReplyBar, as the first and second listeners do.
 */
final class ThirdActionClickListener implements View.OnClickListener {
	final ReadCardDynamicAdapter adapter;

	ThirdActionClickListener(ReadCardDynamicAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.showReplyBar(view);

	}

}
