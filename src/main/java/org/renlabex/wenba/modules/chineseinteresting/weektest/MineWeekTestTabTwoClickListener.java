/*
 * Switches the list to the second tab (request type "5"), resetting state, clearing items and
 * reloading from the start; clicking the tab already shown does nothing.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.view.View;

final class MineWeekTestTabTwoClickListener implements View.OnClickListener {
    final MineWeekTestListActivity activity;

    MineWeekTestTabTwoClickListener(MineWeekTestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (1 != activity.currentTab) {
            activity.currentTab = 1;
            activity.resetState();
            activity.requestType = "5"; //4：课本知识  ；5 ：课外知识
            activity.items.clear();
            activity.loadData(false);
        }
    }
}
