/*
 * Handles failed week-test list requests. Only error type 100005 ("no more information") is acted
 * on. For a refresh, it clears the shown items and repaints the list. For a load-more, it asks the
 * handler to show a toast through message 3. A null error and every other error type are ignored.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;

final class MineWeekTestErrorListener implements ErrorListener {
    final MineWeekTestListActivity activity;
    private final boolean loadMore;

    MineWeekTestErrorListener(MineWeekTestListActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public final void onError(ResponseError error, ApiRequest apiRequest, RequestThread requestThread) {
        if (error == null) {
            return;
        }

        switch (error.getErrorType()) {
            case 100005: // 没有更多信息
                if (!loadMore) {
                    // Clearing is posted to the same handler queue before message 1, so the items
                    // are emptied before notifyDataSetChanged runs.
                    activity.handler.post(new ClearListRunnable(activity.items));
                    activity.handler.sendEmptyMessage(1);
                } else {
                    activity.handler.sendMessage(activity.handler.obtainMessage(3, "没有更多信息"));
                }
                break;
            default:
                break;
        }
    }
}
