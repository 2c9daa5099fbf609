/*
 * Title-bar back handler that routes through returnResult, so the caller gets the position back
 * before the screen finishes.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final KnowledgeLiteraryActivity activity;
	
	BackClickListener(KnowledgeLiteraryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.returnResult();
	}

}
