/*
 * Applies one page of items to the fragment. A fresh load replaces readInfos; a load-more appends,
 * or shows a no-more toast if the page is empty. UPDATE_DATA is sent afterwards either way.
 */
package org.renlabex.wenba.modules.interaction;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ReadListResponseHandler
		implements Runnable {

	final ReadListResponseCallback callback;
	
	private final Response response;
	private final boolean loadMore;
	
	ReadListResponseHandler(ReadListResponseCallback callback, Response response, boolean loadMore) {
		this.callback = callback;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public final void run() {
		// The response must be a ListResponse, and its items are used as ReadInfo entries as they
		// come.
		List readInfos = ((ListResponse) response).items;
		// offset grows by 10 per response whatever the count: a fresh page of 4 items still moves
		// it from 0 to 10, and an empty load-more page also advances it.
		callback.fragment.offset += 10;
		if (loadMore) {
			if (readInfos.size() == 0) {
				ToastHelper.getHandlerToastUI(callback.fragment.context,
						"没有更多信息");
			} else {
				callback.fragment.readInfos.addAll(readInfos);
			}
		} else {
			callback.fragment.readInfos.clear();
			callback.fragment.readInfos.addAll(readInfos);
		}

		callback.fragment.handler.sendEmptyMessage(ReadInfoListFragment.UPDATE_DATA);
	}
}
