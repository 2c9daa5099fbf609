/*
 * Refreshes the more-answers list when it is pulled in either direction. Both callbacks follow the
 * same steps. They stamp the pull view's label with the current date and time, call the activity's
 * loadData, and then post message 2 to the activity's handler. The only difference between the two
 * directions is the flag passed to loadData.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class MoreReadAnswerPullListener implements PullToRefreshListener<ListView> {
    final MoreReadAnswerActivity activity;


    MoreReadAnswerPullListener(MoreReadAnswerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL));

        // A pull-down passes false and a pull-up passes true. Apart from that flag, the two
        // callbacks are identical.
        activity.loadData(false);
        // Message 2 is posted right after loadData returns, in the same order for both directions.
        activity.handler.sendEmptyMessage(2);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshView.setLastUpdatedLabel("上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL));

        activity.loadData(true);
        activity.handler.sendEmptyMessage(2);
    }

}
