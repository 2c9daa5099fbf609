package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.renlabex.wenba.entitys.ReadInfoAnswer;
import org.renlabex.wenba.modules.interaction.readinfo.adapter.OnPraiseClickListener;

final class MoreReadAnswerClickListener implements OnPraiseClickListener {
	final MoreReadAnswerActivity activity;

	MoreReadAnswerClickListener(MoreReadAnswerActivity outerinstance) {
		activity = outerinstance;
	}

	@Override
	public final void OnClick(ReadInfoAnswer entity, int position) {
		// A praise tap takes the same praiseAnswer path as an item click.
		MoreReadAnswerActivity.praiseAnswer(activity, entity, position);
	}
}
