package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.view.View;

/**
 * Each click loads the user's groups for sharing to one of them. The fourth listener does the same.
 */
final class KnowledgeLiteraryDetailThirdClickListener implements View.OnClickListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailThirdClickListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View view) {
    	KnowledgeLiteraryDetailActivity.loadGroups(activity);
    }
}
