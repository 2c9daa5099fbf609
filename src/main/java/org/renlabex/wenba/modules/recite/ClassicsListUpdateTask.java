/*
 * Applies a classics list response to MasterFragment: a first load replaces classifications, a
 * load-more appends to it, and message 1 then goes to the fragment's handler.
 */
package org.renlabex.wenba.modules.recite;

import java.util.List;

import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.seldenor.framework.response.Response;

final class ClassicsListUpdateTask implements Runnable {
	private final Response response;
	private final boolean loadMore;
	final ClassicsListResponseListener responseListener;
	ClassicsListUpdateTask(ClassicsListResponseListener responseListener, Response response,
			boolean loadMore) {
		this.responseListener = responseListener;
		this.response = response;
		this.loadMore = loadMore;
	}

	public final void run() {
		List items = ((ListResponse) response).items;
		// The offset grows by the page size of 32 on every response, even an empty one; e.g. 0
		// becomes 32 after the first page.
		responseListener.fragment.pageOffset += 32;
		if (loadMore) {
			// An empty next page only shows "没有更多信息" (no more information) and leaves the list
			// untouched.
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(responseListener.fragment.context, "没有更多信息");
			} else {
				responseListener.fragment.classifications.addAll(items);
			}
		} else {
			responseListener.fragment.classifications.clear();
			responseListener.fragment.classifications.addAll(items);
		}
		responseListener.fragment.handler.sendEmptyMessage(1);
	}
}
