/*
 * Click handler that, like the image click handler, asks the activity to load the groups on every
 * tap.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.view.View;

final class ShareGroupClickListener implements View.OnClickListener {

	final KnowledgeChineseCultureDetailActivity activity;
	
	ShareGroupClickListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.loadGroups();
	}
}
