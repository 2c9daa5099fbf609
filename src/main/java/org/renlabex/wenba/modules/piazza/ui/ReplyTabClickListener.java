package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * Switches to tab 1.
 */
final class ReplyTabClickListener implements View.OnClickListener {
    final MinePiazzaInfoActivity activity;

    ReplyTabClickListener(MinePiazzaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The guard skips the reload when tab 1 is already selected.
        if (1 != activity.tabIndex) {
            activity.tabIndex = 1;
            activity.tipsText.setText("tips:看看大家都说了些什么！");
            activity.updateTabs();
            // The offset is reset and the list cleared before loadReplyData, so the first page is
            // fetched into an empty list.
            activity.pageNo = 0;
            activity.infos.clear();
            activity.loadReplyData(false);
        }
    }
}
