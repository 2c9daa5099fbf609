/*
 * Applies a list response to the activity's radioList. When isRefresh is true, it appends the
 * page, or shows "no more information" if the page is empty. Otherwise it clears the list and
 * refills it. In both cases pageIndex grows by 10 and message 1 is sent to the handler.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class OtherRadioListUpdater implements Runnable{
    final OtherRadioListResponseListener listener;
    private final Response response;
    private final boolean isRefresh;
    
    OtherRadioListUpdater(OtherRadioListResponseListener listener, Response response, boolean isRefresh){
        this.listener = listener;
        this.response = response;
        this.isRefresh = isRefresh;
    }
    
    @Override
    public final void run(){
        // Precondition: the response must be a ListResponse whose items list is non-null, or the
        // cast, size() or addAll will throw.
        List<OtherRadioInfo> listdata = ((ListResponse) response).items;

        // Example: pageIndex 0 becomes 10 after one page and 20 after the next. It also advances
        // when the page came back empty.
        listener.activity.pageIndex = listener.activity.pageIndex + 10;
        if (isRefresh) {
            if (listdata.size() == 0) {
                ToastHelper.getHandlerToastUI(listener.activity.context,
                        "没有更多信息");
            } else {
                listener.activity.radioList.addAll(listdata);
            }

        } else {
            listener.activity.radioList.clear();
            listener.activity.radioList.addAll(listdata);
        }
        listener.activity.handler.sendEmptyMessage(1);
    }
}
