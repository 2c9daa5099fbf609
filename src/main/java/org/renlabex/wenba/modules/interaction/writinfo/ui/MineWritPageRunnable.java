/*
 * Applies one page of writ items to MineWritActivity, then sends message 1 so the adapter redraws.
 * When refresh is true the items are appended; when it is false the list is cleared and replaced.
 * The field named activity is the response listener here, so the screen is reached through
 * activity.activity.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MineWritPageRunnable implements Runnable {
	final MineWritResponseListener activity;
	private final Response response;
	private final boolean refresh;

	MineWritPageRunnable(MineWritResponseListener activity, Response response,
			boolean refresh) {
		this.activity = activity;
		this.response = response;
		this.refresh = refresh;
	}

	@Override
	public final void run() {
		List items = ((ListResponse) response).items;
		// page grows by 10 on every response, even an empty one: 0 becomes 10, then 20.
		activity.activity.page += 10;
		if (refresh) {
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(activity.activity.context,
						"没有更多信息");
			} else {
				activity.activity.writItems.addAll(items);
			}
		} else {
			activity.activity.writItems.clear();
			activity.activity.writItems.addAll(items);
		}
		activity.activity.handler.sendEmptyMessage(1);
	}
}
