/*
 * Applies one page of results to MinePiazzaInfoActivity on the main thread. It advances pageNo by
 * 10, then either appends to infos for load-more or replaces infos for a fresh load. It always
 * sends handler message 1 at the end.
 */
package org.renlabex.wenba.modules.piazza.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PiazzaPageUpdateTask implements Runnable {
	final PiazzaPageResponseListener parent;
	private final Response response;
	private final boolean loadMore;

	PiazzaPageUpdateTask(PiazzaPageResponseListener pageResponseListener,
			Response response, boolean loadMore) {
		parent = pageResponseListener;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		List infos = ((ListResponse) response).items;
        // Offset example: pageNo goes from 0 to 10 after the first page, and it advances even when
        // a load-more page is empty.
        parent.activity.pageNo = parent.activity.pageNo + 10;
		if (loadMore) {
			// An empty load-more page leaves infos unchanged and only shows a toast.
			if (infos.size() == 0) {
				ToastHelper.getHandlerToastUI(parent.activity.context, "没有更多信息");
			} else {
				parent.activity.infos.addAll(infos);
			}
		} else {
			parent.activity.infos.clear();
			parent.activity.infos.addAll(infos);
		}
		parent.activity.handler.sendEmptyMessage(1);
	}
}
