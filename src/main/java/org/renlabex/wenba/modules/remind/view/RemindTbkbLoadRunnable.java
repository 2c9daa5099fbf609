/*
 * Applies a successful list response to the presenter's view on whatever thread runs it. It copies
 * items and total from the ListResponse, advances the paging offset, then appends or replaces the
 * view's items according to loadMore. After that it asks the view's handler to redraw and puts the
 * new total into the tab title.
 */
package org.renlabex.wenba.modules.remind.view;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

/** 列表加载成功回调 */
final class RemindTbkbLoadRunnable implements Runnable {
	
	final TbkbResponseListener presenter;
	private final Response response;
	private final boolean loadMore;
	
	RemindTbkbLoadRunnable(TbkbResponseListener presenter, Response response, boolean loadMore) {
		this.presenter = presenter;
		this.response = response;
		this.loadMore = loadMore;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		List<TextBookKnowledge> items = ((ListResponse) response).items;
		presenter.view.totalCount = ((ListResponse) response).total;
		// The offset moves by 10 on every successful response, whether the page was appended or
		// replaced; e.g. two successes take it from 0 to 20.
		presenter.view.offset += 10;
		if (loadMore) {
			// An empty extra page only shows a toast and leaves the current items as they are.
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(presenter.view.context, "没有更多信息");
			} else {
				presenter.view.items.addAll(items);
			}
		} else {
			// A reload clears first, so rows from the previous result don't stay under the new
			// page.
			presenter.view.items.clear();
			presenter.view.items.addAll(items);
		}
		// Message 1 is sent only after the list has changed, so the handler sees the new items.
		presenter.view.handler.sendEmptyMessage(1);
		
		presenter.view.activity.textbookTab.setText("巧背课本(" + presenter.view.totalCount + ")");
	}
	
}
