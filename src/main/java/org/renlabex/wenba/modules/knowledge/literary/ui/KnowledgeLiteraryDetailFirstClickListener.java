/*
 * Forwards every click to the detail activity's returnResult, ignoring which view was clicked, so
 * it can be attached to any button.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.view.View;

final class KnowledgeLiteraryDetailFirstClickListener implements View.OnClickListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailFirstClickListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View view) {
    	activity.returnResult();
    }
}
