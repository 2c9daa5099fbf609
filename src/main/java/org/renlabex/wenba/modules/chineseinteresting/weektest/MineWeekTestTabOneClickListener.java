/*
 * Switches the list to the first tab (request type "4"), resetting state, clearing items and
 * reloading from the start; clicking the tab already shown does nothing.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.view.View;

final class MineWeekTestTabOneClickListener implements View.OnClickListener {
    final MineWeekTestListActivity activity;

    MineWeekTestTabOneClickListener(MineWeekTestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.currentTab != 0) {
            activity.currentTab = 0;
            activity.resetState();
            activity.requestType = "4"; //4：课本知识  ；5 ：课外知识
            activity.items.clear();
            activity.loadData(false);
        }
    }
}
