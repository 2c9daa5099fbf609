package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.view.View;

/**
 * Holds only the detail activity; each click opens the ShareSDK share.
 */
final class KnowledgeLiteraryDetailSecondClickListener implements View.OnClickListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailSecondClickListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View view) {
    	KnowledgeLiteraryDetailActivity.showShare(activity);
    }
}
