/*
 * Switches the summary between traditional and simplified text on each tap, once details have
 * loaded. It uses activity.displayMode to track which text is showing.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.ui;

import android.view.View;

final class ToggleSummaryClickListener implements View.OnClickListener {
	final KnowledgeChineseCharactersDetailActivity activity;

	ToggleSummaryClickListener(KnowledgeChineseCharactersDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// details not loaded yet
		if (activity.current == null) {
			return;
		}
		// Only the exact string "traditional" counts as the traditional state, so the other value
		// matters only in that it differs.
		if (activity.displayMode.equals("traditional")) {
			activity.displayMode = "simplifid";
			activity.summaryView.setText(activity.current.getSimplifiedSummary());
		} else {
			activity.displayMode = "traditional";
			activity.summaryView.setText(activity.current.getTraditionalSummary());
		}
	}
}
