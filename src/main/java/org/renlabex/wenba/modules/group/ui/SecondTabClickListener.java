/*
 * Selects MineGroupActivity's second tab. tabIndex is shared with the other tab listeners; on a
 * change it is set first, then updateTabState and switchContentView run in that order.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class SecondTabClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    SecondTabClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    /**
     * tabIndex 1 maps to switchContentView(2). Tapping the current tab does nothing.
     */
    @Override
    public final void onClick(View v) {
        if (1 != activity.tabIndex) {
            activity.tabIndex = 1;
            activity.updateTabState();
            MineGroupActivity.switchContentView(activity, 2);
        }
    }
}
