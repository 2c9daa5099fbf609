package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

/**
 * Forwards the click to the adapter's showReplyBar, as the first and third listeners do.
 */
final class SecondActionClickListener implements View.OnClickListener {
	final ReadCardDynamicAdapter adapter;

	SecondActionClickListener(ReadCardDynamicAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.showReplyBar(view);
	}
}
