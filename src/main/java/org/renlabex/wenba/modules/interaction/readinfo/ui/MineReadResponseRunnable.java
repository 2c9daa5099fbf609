/*
 * Applies one page of results to MineReadActivity's readInfos list, then asks the activity's
 * handler to redraw.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MineReadResponseRunnable implements Runnable
{
	private final Response response;
	private final boolean loadMore;
	final MineReadResponseListener outerListener;

	MineReadResponseRunnable(MineReadResponseListener outerinstance, Response response, boolean loadMore) {
		outerListener = outerinstance;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public final void run() {
		// The response must be a ListResponse, and its raw items list is added as is.
		List items = ((ListResponse) response).items;
		// pageIndex grows by 10 on every response, refresh or load-more, before the items are
		// checked; for example 0 becomes 10.
		outerListener.activity.pageIndex += 10;
		if (loadMore) {
			// On load-more, an empty page leaves the list as it was and only shows "no more
			// information".
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(outerListener.activity.context, "没有更多信息");
			} else {
				outerListener.activity.readInfos.addAll(items);
			}
		} else {
			// A refresh clears the list first, so an empty page leaves it empty.
			outerListener.activity.readInfos.clear();
			outerListener.activity.readInfos.addAll(items);
		}

		outerListener.activity.handler.sendEmptyMessage(1);
	}
}
