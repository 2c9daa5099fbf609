/*
 * Turns an action-sheet choice into a group from the list given at construction and hands it to
 * shareToGroup.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import java.util.List;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class KnowledgeLiteraryDetailGroupSelectListener implements ActionSheetItemCallback {
	final KnowledgeLiteraryDetailActivity activity;
	private final List groups;

	KnowledgeLiteraryDetailGroupSelectListener(KnowledgeLiteraryDetailActivity activity, List groups) {
		this.activity = activity;
		this.groups = groups;
	}

	@Override
    public final void onClick(int which) {
		// Choices are one-based: which 1 picks groups.get(0), so which must lie in
		// 1..groups.size().
		Group group = (Group) groups.get(which - 1);
		KnowledgeLiteraryDetailActivity.shareToGroup(activity, group);
    }
}
