/*
 * Drives pull-to-refresh for TextBookSectionActivity. Each pull first stamps the header with the
 * current date and time, then calls loadContent with false for a pull down and true for a pull up,
 * and finally sends handler message 2 to end the refresh animation.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class SectionPullRefreshListener implements PullToRefreshListener<ListView> {
    final TextBookSectionActivity activity;

    SectionPullRefreshListener(TextBookSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL
                        | DateUtils.FORMAT_SHOW_DATE);
        refreshView.setLastUpdatedLabel(label);
        activity.loadContent(false);
        // Message 2 is sent as soon as loadContent returns.
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL
                        | DateUtils.FORMAT_SHOW_DATE);
        refreshView.setLastUpdatedLabel(label);
        activity.loadContent(true);
        activity.handler.sendEmptyMessage(2);
    }
}
