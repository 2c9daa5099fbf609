/*
 * Click handler that starts loading the user's groups through the activity's loadGroups each time
 * the bound view is tapped.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {

	final KnowledgeChineseCultureDetailActivity activity;
	
	ImageClickListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.loadGroups();
	}
}
