/*
 * Applies one page of answers to the activity: a load-more appends the items, a refresh replaces
 * the whole list, and either way what 1 is sent so the adapter redraws.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class AnswerListUpdater implements Runnable {

	final AnswerListResponseListener listener;
	private final Response response;
	private final boolean loadMore;
	
	AnswerListUpdater(AnswerListResponseListener listener,Response response,boolean loadMore) {
		this.listener = listener;
		this.response = response;
		this.loadMore = loadMore;
	}
	
	@Override
	public void run() {
		ListResponse r = (ListResponse) response;
		List datas = r.items;
		// page grows by 10 on every response, refresh or not, even when no items came back; for
		// example 20 becomes 30.
		listener.activity.page += 10;
		if(loadMore){
			if(datas.size() == 0) {
				ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息");
			} else {
				listener.activity.answers.addAll(datas);
			}
		}else{
			listener.activity.answers.clear();
			listener.activity.answers.addAll(datas);
		}
		listener.activity.handler.sendEmptyMessage(1);
	}

}
