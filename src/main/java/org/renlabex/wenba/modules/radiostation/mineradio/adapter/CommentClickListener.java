/*
 * Forwards a tap on a row's comment text to the adapter's comment listener, with the row position
 * and item captured when the row was bound.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class CommentClickListener implements View.OnClickListener {

	private final OtherRadioAdapter adapter;
	private final int position;
	private final OtherRadioInfo info;

	CommentClickListener(OtherRadioAdapter adapter, int position, OtherRadioInfo info) {
		this.adapter = adapter;
		this.position = position;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		// The listener is read from the adapter at click time, so one set after binding still
		// takes effect.
		adapter.commentListener.OnCommentClick(position, info);
	}
}
