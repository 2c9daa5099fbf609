package org.renlabex.wenba.modules.group.ui;

import android.view.View;

import org.renlabex.wenba.entitys.Group;

final class GroupJoinClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    private final Group group;
    GroupJoinClickListener(MineGroupActivity activity, Group group) {
        this.activity = activity;
        this.group = group;
    }


    /**
     * Joins only when checkVerifyInfo accepts the dialog's text. The text is read again for the
     * request.
     */
    @Override
    public final void onClick(View v) {
        if (activity.checkVerifyInfo(activity.groupDialog.getVerifyInfo())) {
            activity.joinGroup(group.getId(), activity.groupDialog.getVerifyInfo());
        }
    }
}
