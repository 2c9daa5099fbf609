/*
 * Applies a fetched batch of posts to PiazzaInfoActivity on the UI thread, then sends message 1 to
 * redraw.
 */
package org.renlabex.wenba.modules.piazza.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PiazzaInfoListRunnable implements Runnable {

	final PiazzaInfoListResponseListener outer;
	private final Response response;
	private final boolean loadMore;

	PiazzaInfoListRunnable(PiazzaInfoListResponseListener piazzainfolistresponselistener, Response response1,
			boolean flag) {
		outer = piazzainfolistresponselistener;
		response = response1;
		loadMore = flag;
	}

	@Override
	public final void run() {
		List list = ((ListResponse) response).items;
		PiazzaInfoActivity infoActivity = outer.activity;
		// pageNo rises by 10 on every response, before the branch, so 0 becomes 10 even when a
		// load more returns an empty list.
		infoActivity.pageNo = 10 + infoActivity.pageNo;
		if (loadMore) {
			if (list.size() == 0)
				ToastHelper.getHandlerToastUI(outer.activity.context, "\u6ca1\u6709\u66f4\u591a\u4fe1\u606f");
			else
				outer.activity.infos.addAll(list);
		} else {
			// A refresh clears first, so an empty result empties the list.
			outer.activity.infos.clear();
			outer.activity.infos.addAll(list);
		}
		outer.activity.handler.sendEmptyMessage(1);
	}
}
