/*
 * Applies a classics list response to the fragment. It advances the page offset by one page of 32,
 * appends the items on a load-more or replaces the whole list otherwise, then sends message 1 to
 * the fragment's handler.
 */
package org.renlabex.wenba.modules.recite;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ListUpdateRunnable implements Runnable {
	final ListResponseListener listener;
	private final Response response;
	private final boolean loadMore;

	ListUpdateRunnable(ListResponseListener listener, Response response, boolean loadMore) {
		this.listener = listener;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public final void run() {
		// The response must be a ListResponse, or this cast throws ClassCastException.
		final List<MasterClassicsClassification> items = ((ListResponse) this.response).items;
		// The offset advances even when the page comes back empty, so after two loads it is 64.
		listener.fragment.pageOffset += 32;
		if (loadMore) {
			// An empty extra page leaves the list unchanged and only shows a toast; message 1 is
			// still sent.
			if (items.size() == 0)
				ToastHelper.getHandlerToastUI(listener.fragment.context, "没有更多信息");
			else {
				listener.fragment.classics.addAll(items);
			}
		} else {
			listener.fragment.classics.clear();
			listener.fragment.classics.addAll(items);
		}
		listener.fragment.handler.sendEmptyMessage(1);
	}

}
