/*
 * Lets the user create a group only with a trophy number of at least 3000. A value of 3000 opens
 * CreateGroupActivity, while 2999 sends message 3, which MineGroupHandlerCallback shows as a
 * toast.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;
import android.view.View;

final class CreateGroupClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    CreateGroupClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        if (activity.application.user.getTrophyNumber() >= 3000) {
            Intent intent = new Intent(activity.context, CreateGroupActivity.class);
            activity.startActivity(intent);
        } else {
            activity.handler.sendMessage(activity.handler.obtainMessage(3, "您的分数还不够3000，不能创建小组哦！"));
        }
    }
}
