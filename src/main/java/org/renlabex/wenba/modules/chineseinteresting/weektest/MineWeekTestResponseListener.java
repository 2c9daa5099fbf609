/*
 * Receives a successful list response for either a refresh or a load-more; which one is fixed at
 * construction. It wraps the response in a MineWeekTestLoadRunnable and hands that to
 * MainThreadPoster. The activity's items are therefore changed only inside the posted runnable,
 * not in the request callback itself.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * 网络加载
 */
final class MineWeekTestResponseListener implements ResponseListener {
    final MineWeekTestListActivity activity;
    private final boolean loadMore;

    MineWeekTestResponseListener(MineWeekTestListActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResponse(final Response response, ApiRequest apiRequest, RequestThread requestThread) {
        // 返回数据监听
        MainThreadPoster.getHandlerPostUI(new MineWeekTestLoadRunnable(this, response, loadMore));
    }
}
