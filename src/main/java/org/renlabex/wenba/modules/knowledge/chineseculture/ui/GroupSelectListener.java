/*
 * Handles a pick from an action sheet of study groups: the picked entry's position is treated as
 * 1-based, so pos 1 selects groups.get(0), and that Group is passed to the activity's
 * shareToGroup.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import java.util.List;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class GroupSelectListener implements ActionSheetItemCallback {

	private final List groups;
	
	final KnowledgeChineseCultureDetailActivity activity;
	
	GroupSelectListener(KnowledgeChineseCultureDetailActivity activity, List<Group> groups) {
		this.activity = activity;
		this.groups = groups;
	}
	
	@Override
	public void onClick(int pos) {
		Group s = (Group) groups.get(pos - 1);
		activity.shareToGroup(s);
	}

}
