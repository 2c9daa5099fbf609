package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.view.View;

/**
 * Each click starts sharing. The fourth listener calls the same share method.
 */
final class KnowledgeLiteraryDetailThirdClickListener implements View.OnClickListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailThirdClickListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View view) {
    	activity.share();
    }
}
