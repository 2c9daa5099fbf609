package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

/**
 * Opens the tapped sentence's detail screen.
 */
final class SentenceItemClickListener extends SafeItemClickListener {
	final SentenceListActivity activity;

	SentenceItemClickListener(SentenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		activity.handler.sendMessage(activity.handler.obtainMessage(3, activity.adapter.getItem(position)));
	}
}
