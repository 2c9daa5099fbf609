/*
 * Applies one page of section data to TextBookSectionActivity. It records the server total in
 * pageCount, advances pageIndex, appends to or replaces contentList, and then sends handler
 * message 1 to redraw the list.
 */
package org.renlabex.wenba.modules.cogradient;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class SectionDataRunnable implements Runnable {
    final SectionDataResponseListener listener;
    private final Response response;
    private final boolean append;

    SectionDataRunnable(SectionDataResponseListener listener, Response response, boolean reload) {
        this.listener = listener;
        this.response = response;
        // A true reload flag means append, so new items are added after the existing ones.
        append = reload;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final void run() {

        List items = ((ListResponse) response).items;
        listener.activity.pageCount = ((ListResponse) response).total;

        TextBookSectionActivity tbksActivity = listener.activity;
        // The offset grows by 10 on every response, including an empty one: starting at 0, it
        // becomes 10 and then 20.
        tbksActivity.pageIndex += 10;
        if (append) {
            // An empty appended page leaves contentList unchanged and shows a no-more-data toast;
            // the redraw message is still sent.
            if (items.size() == 0) {
                ToastHelper.getHandlerToastUI(
                        listener.activity.context, "没有更多信息");
            } else {
                listener.activity.contentList.addAll(items);
            }
        } else {
            listener.activity.contentList.clear();
            listener.activity.contentList.addAll(items);
        }
        listener.activity.handler.sendEmptyMessage(1);
    }
}
