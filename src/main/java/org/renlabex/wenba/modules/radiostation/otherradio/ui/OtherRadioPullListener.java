/*
 * Pull-to-refresh callbacks for the radio list. Both directions set the header label to "last
 * update time" followed by the current date and time. Each then calls loadRadioList and sends
 * message 2 to the handler. Pulling down passes false to loadRadioList, and pulling up passes
 * true. These are the same values that the list listeners receive as isRefresh, where true means
 * append and false means replace.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class OtherRadioPullListener implements PullToRefreshListener<ListView>{
    final OtherRadioDetailActivity activity;
    
    OtherRadioPullListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // The newline puts the timestamp under the label. FORMAT_ABBREV_ALL abbreviates month and
        // weekday names so the text stays short in the header.
        String label = "上次更新时间\n"
                + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.setLastUpdatedLabel(label);
        activity.loadRadioList(false);
        // Message 2 is sent as soon as the load has been started. It does not wait for the
        // response.
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        String label = "上次更新时间\n"
                + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.setLastUpdatedLabel(label);
        // Same steps as pulling down, except that true is passed, which selects the appending
        // path.
        activity.loadRadioList(true);
        activity.handler.sendEmptyMessage(2);
    }
}
