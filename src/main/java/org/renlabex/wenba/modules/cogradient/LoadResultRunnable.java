/*
 * Applies one page of list results to MineReciteTextBookActivity: it casts the response to
 * ListResponse, raises the activity's page counter, merges or replaces the records and sends
 * message 1 to the activity's handler.
 */
package org.renlabex.wenba.modules.cogradient;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class LoadResultRunnable implements Runnable {
	final LoadResponseListener parent;
	private final Response response;
	private final boolean loadMore;

	LoadResultRunnable(LoadResponseListener parent, Response response,
			boolean loadMore) {
		this.parent = parent;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public final void run() {
		@SuppressWarnings("unchecked")
		List<TextBookUserReciteInfo> items = ((ListResponse) response).items;

		// The counter grows by 10 on every result, empty or not, before the items are checked;
		// from 0 it becomes 10.
		parent.activity.page += 10;

		if (loadMore) {
			// With loadMore, an empty page only shows a "no more information" toast and leaves
			// records unchanged.
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(parent.activity.context,
						"没有更多信息");
			} else {
				parent.activity.records.addAll(items);
			}
		} else {
			parent.activity.records.clear();
			parent.activity.records.addAll(items);
		}

		parent.activity.handler.sendEmptyMessage(1);
	}
}
