package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class FirstTabClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    FirstTabClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    /**
     * tabIndex starts at 0 but switchContentView starts at 1. Tapping the current tab does nothing.
     */
    @Override
    public final void onClick(View v) {
        if (activity.tabIndex != 0) {
            activity.tabIndex = 0;
            activity.updateTabState();
            MineGroupActivity.switchContentView(activity, 1);
        }
    }
}
