package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

/**
 * Attached to the comment list. Tapping a comment runs no action of its own.
 */
final class CommentItemClickListener extends SafeItemClickListener {
	final SentenceDetailActivity activity;

	CommentItemClickListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
	}
}
