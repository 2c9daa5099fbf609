/*
 * Switches MinePiazzaInfoActivity to tab 0, but only when another tab is active. It sets the tip
 * text, redraws the tabs, resets pageNo and clears infos, then loads the first page with
 * loadData(false). Clicking the tab that is already active does nothing.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class UnreadTabClickListener implements View.OnClickListener {
    final MinePiazzaInfoActivity activity;

    UnreadTabClickListener(MinePiazzaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (0 != activity.tabIndex) {
            activity.tabIndex = 0;
            activity.tipsText.setText("tips:长按某条说说可删除哦！");
            activity.updateTabs();
            activity.pageNo = 0;
            activity.infos.clear();
            activity.loadData(false);
        }
    }
}
