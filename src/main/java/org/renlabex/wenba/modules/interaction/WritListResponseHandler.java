/*
 * Applies one page of items to the fragment's writs. A fresh load replaces the list; a load-more
 * appends, or shows a no-more toast if the page is empty. Message 1 is sent afterwards either way.
 */
package org.renlabex.wenba.modules.interaction;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class WritListResponseHandler
		implements Runnable {

	final WritListResponseCallback callback;

	private final Response response;
	private final boolean loadMore;

	WritListResponseHandler(WritListResponseCallback callback, Response response,
			boolean loadMore) {
		this.callback = callback;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public final void run() {
		List writInfos = ((ListResponse) response).items;
		// offset grows by 10 per response however many items came back, so a page of 3 still moves
		// it from 0 to 10.
		callback.fragment.offset += 10;
		if (loadMore) {
			if (writInfos.size() == 0) {
				ToastHelper.getHandlerToastUI(callback.fragment.context,
						"没有更多信息");
			} else {
				callback.fragment.writs.addAll(writInfos);
			}
		} else {
			callback.fragment.writs.clear();
			callback.fragment.writs.addAll(writInfos);
		}
		callback.fragment.handler.sendEmptyMessage(1);
	}

}
