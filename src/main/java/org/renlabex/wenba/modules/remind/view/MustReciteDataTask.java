/*
 * Merges one page of must-recite results into RemindMustReciteView after
 * MustReciteResponseListener posts it. The response's total becomes totalCount and offset moves
 * on. A pull-up (refresh true) appends a non-empty page and shows a toast for an empty one, while
 * a reload clears items first. It then posts message 1 to redraw and shows the total on the
 * must-recite tab.
 */
package org.renlabex.wenba.modules.remind.view;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MustReciteDataTask implements Runnable {
	private final Response response;
	final MustReciteResponseListener responseListener;
	private final boolean refresh;

	MustReciteDataTask(MustReciteResponseListener responseListener,
			Response response, boolean refresh) {
		this.responseListener = responseListener;
		this.response = response;
		this.refresh = refresh;
	}

	@Override
	public final void run() {
		@SuppressWarnings("unchecked")
		List<MustReciteInfo> items = ((ListResponse) response).items;
		responseListener.view.totalCount = ((ListResponse) response).total;
		responseListener.view.offset += 10;

		if (refresh) {
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(responseListener.view.context,
						"没有更多信息");
			} else {
				responseListener.view.items.addAll(items);
			}
		} else {
			responseListener.view.items.clear();
			responseListener.view.items.addAll(items);
		}
		responseListener.view.handler
				.sendEmptyMessage(1);
		// With a total of 23 the tab reads 必背诗词(23).
		responseListener.view.activity.mustReciteTab
				.setText("必背诗词(" + responseListener.view.totalCount + ")");
	}
}
