/*
 * Applies one page of radios on the UI thread. A first load replaces radioInfos; a load-more
 * appends to it, or shows a toast when the page is empty. In every case pageOffset moves on by 10
 * and message 1 asks for a redraw.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final
class MineRadioLoadSuccessRunnable implements Runnable {
    final MineRadioLoadSuccessListener listener;
    private final Response response;
    private final boolean loadMore;

    MineRadioLoadSuccessRunnable(MineRadioLoadSuccessListener listener_, Response response_, boolean z) {
        super();
        this.listener = listener_;
        this.response = response_;
        this.loadMore = z;
    }

    @Override
    public void run() {
        List<OtherRadioInfo> list = ((ListResponse) this.response).items;
        // The offset grows by 10 whatever the page holds. For example, it goes from 0 to 10 after
        // the first page, and from 10 to 20 even after an empty load-more.
        this.listener.activity.pageOffset = this.listener.activity.pageOffset
                + 10;
        if (this.loadMore) {
            if (list.size() == 0) {
                ToastHelper.getHandlerToastUI(this.listener.activity.context,
                        "没有更多信息");
            } else {
                this.listener.activity.radioInfos.addAll(list);
            }
        } else {
            this.listener.activity.radioInfos.clear();
            this.listener.activity.radioInfos.addAll(list);
        }
        // Sent even when nothing was appended; MineRadioMessageHandlerCallback answers 1 with
        // notifyDataSetChanged.
        this.listener.activity.uiHandler.sendEmptyMessage(1);
    }
}
