/*
 * Turns a tap in the group action sheet into a Group from the list this listener was built with,
 * then shares the detail item to that group.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import java.util.List;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class GroupSelectListener implements ActionSheetItemCallback {
    final ReadInfoDetailActivity activity;
    private final List groups;


    GroupSelectListener(ReadInfoDetailActivity activity, List list) {
        super();
        this.activity = activity;
        groups = list;
    }


    @Override
    public void onClick(int i) {
        // Tap indices are taken as one-based, so index 1 selects the first group in the list.
        Group group = (Group) groups.get(i - 1);
        ReadInfoDetailActivity.shareToGroup(activity, group);
    }

}
