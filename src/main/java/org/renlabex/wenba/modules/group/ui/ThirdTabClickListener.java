/*
 * Selects MineGroupActivity's third tab. It writes tabIndex before updateTabState and
 * switchContentView run, the same sequence the first and second tab listeners use for their own
 * indexes.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class ThirdTabClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    ThirdTabClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    /**
     * tabIndex 2 maps to switchContentView(3). Tapping the current tab does nothing.
     */
    @Override
    public final void onClick(View v) {
        if (2 != activity.tabIndex) {
            activity.tabIndex = 2;
            activity.updateTabState();
            MineGroupActivity.switchContentView(activity, 3);
        }
    }
}
