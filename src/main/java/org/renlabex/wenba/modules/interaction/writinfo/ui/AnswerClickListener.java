package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.renlabex.wenba.entitys.WritInfoAnswer;
import org.renlabex.wenba.modules.interaction.writinfo.adapter.PraiseEventListener;

/**
 * Adapter praise callback; it forwards to praiseAnswer with the row's answer and position.
 */
final class AnswerClickListener implements PraiseEventListener {

	final MoreWritAnswerActivity activity;
	
	AnswerClickListener(MoreWritAnswerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void OnClick(WritInfoAnswer info, int position) {
		MoreWritAnswerActivity.praiseAnswer(activity, info, position);
	}

}
