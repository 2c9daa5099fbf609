/*
 * Applies one page of list results to the activity. A fresh load replaces the details list and a
 * load-more appends to it; either way, message 1 then makes the handler refresh the adapter.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ListUpdateRunnable implements Runnable {

	private final Response response;
	final ListResponseListener outer;
	private final boolean loadMore;

	ListUpdateRunnable(ListResponseListener listResponseListener, Response response1,
			boolean loadMore1) {
		outer = listResponseListener;
		response = response1;
		loadMore = loadMore1;
	}

	public final void run() {
		List items = ((ListResponse) response).items;
		// advance the paging offset by one page of 10 items
		outer.activity.pageIndex = outer.activity.pageIndex + 10;
		// An empty load-more page leaves the list unchanged and only shows a toast, while a fresh
		// load with no items empties the list.
		if (loadMore) {
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(outer.activity.context, "没有更多信息");
			} else {
				outer.activity.details.addAll(items);
			}
		} else {
			outer.activity.details.clear();
			outer.activity.details.addAll(items);
		}
		outer.activity.handler.sendEmptyMessage(1);
	}
}
