/*
 * Maps an action-sheet choice to a group from the list given at construction and shares the
 * activity's content to that group.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import java.util.List;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class GroupSelectItemCallback implements ActionSheetItemCallback {
    final DebateInfoDetailActivity activity;
    private final List groups;

    GroupSelectItemCallback(DebateInfoDetailActivity debateInfoDetailActivity, List groupList) {
        activity = debateInfoDetailActivity;
        groups = groupList;
    }

    @Override
    public final void onClick(int index) {
        // Indices are offset by one: index 1 selects groups.get(0) and index 3 selects
        // groups.get(2).
        Group group = (Group) groups.get(index - 1);
        DebateInfoDetailActivity.shareToGroup(activity, group);
    }
}
