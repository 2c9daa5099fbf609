/*
 * Routes the title bar's back button to finishWithResult, so it returns the same position result
 * as the hardware back key.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final KnowledgeChineseCharactersDetailActivity activity;
	
	BackClickListener(KnowledgeChineseCharactersDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finishWithResult();
	}
}
