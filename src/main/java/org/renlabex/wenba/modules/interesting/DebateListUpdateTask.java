package org.renlabex.wenba.modules.interesting;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * Applies a list response to InterestingFragment.breakThroughList, then sends message 1 to the
 * fragment's messageHandler.
 */
final class DebateListUpdateTask implements Runnable {

	final DebateListResponseListener listener;
	
	private final Response response;
	
	private final boolean loadMore;
	
	
	DebateListUpdateTask(DebateListResponseListener listener, Response response, boolean loadMore) {
		this.listener = listener;
		this.response = response;
		this.loadMore = loadMore;
	}
	
	@Override
	public void run() {
		// The response must be a ListResponse, or this cast throws.
		List items = ((ListResponse)response).items;
		// The offset grows by 50 on every response, whether it is a refresh or an append and even
		// when empty. For example, two responses take it from 0 to 100.
		listener.fragment.pageOffset += 50;
		if(loadMore){
			// An empty append only shows a toast; a refresh always clears the list first, so an
			// empty refresh leaves the list empty.
			if(items.size() == 0){
				ToastHelper.getHandlerToastUI(listener.fragment.context, "没有更多信息");
			} else{
				listener.fragment.breakThroughList.addAll(items);
			}
		} else{
			listener.fragment.breakThroughList.clear();
			listener.fragment.breakThroughList.addAll(items);
		}
		listener.fragment.messageHandler.sendEmptyMessage(1);
	}

}
