/*
 * On the main thread, merges a loaded feedback page into the activity's list, then sends message 1
 * so the handler shows the list and refreshes the adapter.
 */
package org.renlabex.wenba.modules.settings;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class FeedbackLoadRunnable implements Runnable {
	private final Response response;
	private final boolean refresh;
	final FeedbackLoadListener listener;
	
	FeedbackLoadRunnable(FeedbackLoadListener listener, final Response response, final boolean refresh){
		this.listener = listener;
		this.response = response;
		this.refresh = refresh;
	}
	@Override
	public void run() {
		// The response is cast to ListResponse. The page offset grows by 10 on every response,
		// first loads included, so 0 becomes 10.
		List items = ((ListResponse) response).items;
		listener.feedbackActivity.page = listener.feedbackActivity.page + 10; 
		// An append load adds items and shows a toast when the page is empty, while a first load
		// replaces the whole list.
		if (refresh) {
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(listener.feedbackActivity.context, "没有更多信息");
			} else {
				listener.feedbackActivity.feedbacks.addAll(items);
			}
		} else {
			listener.feedbackActivity.feedbacks.clear();
			listener.feedbackActivity.feedbacks.addAll(items);
		}
		listener.feedbackActivity.handler.sendEmptyMessage(1);
	 }
}
