/*
 * Drives pull-to-refresh on the radio list. Pulling in either direction writes the current date
 * and time into the refresh header. Pull-down then calls getOtherRadio(false) and pull-up calls
 * getOtherRadio(true), and both send message 2 afterwards.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final
class MineRadioPullRefreshListener implements PullToRefreshListener<ListView> {
    final MineRadioDetailActivity activity;

    MineRadioPullRefreshListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // FORMAT_SHOW_TIME and FORMAT_SHOW_DATE together put both date and time in the label, and
        // FORMAT_ABBREV_ALL shortens month and weekday names.
        String label = DateUtils.formatDateTime(this.activity.context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
        activity.getOtherRadio(false);
        // Message 2 is queued right after the request is issued, not from its response listener.
        // MineRadioMessageHandlerCallback answers it by stopping playback, clearing the selection
        // and calling onRefreshComplete.
        activity.uiHandler
                .sendEmptyMessage(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(this.activity.context,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.setLastUpdatedLabel("上次更新时间\n" + label);
        // true is the load-more path; MineRadioLoadSuccessRunnable appends such pages instead of
        // replacing the list.
        activity.getOtherRadio(true);
        activity.uiHandler
                .sendEmptyMessage(2);
    }

}
