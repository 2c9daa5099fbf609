/*
 * On each click asks the detail activity's static loadGroups to fetch groups; the clicked view is
 * ignored and only the activity is kept.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.view.View;

final class KnowledgeLiteraryDetailFourthClickListener implements View.OnClickListener {
	final KnowledgeLiteraryDetailActivity activity;
	KnowledgeLiteraryDetailFourthClickListener(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onClick(View view) {
    	KnowledgeLiteraryDetailActivity.loadGroups(activity);
    }
}
