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
     * Joins only when checkVerifyMessage accepts the dialog's text. The text is read again for the
     * request.
     */
    @Override
    public final void onClick(View v) {
        if (MineGroupActivity.checkVerifyMessage(activity, activity.groupDialog.getVerifyInfo())) {
            MineGroupActivity.requestJoinGroup(activity, group.getId(), activity.groupDialog.getVerifyInfo());
        }
    }
}
