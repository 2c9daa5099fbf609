/*
 * Applies one page of error book entries. It records the server's total, moves pageIndex on by 10,
 * and then replaces the list on a first load or appends to it on a paging load. Finally it sends
 * message 1 so the adapter redraws and the title shows the total.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class LoadResultRunnable implements Runnable {
	final LoadResponseListener outer;
	private final Response response;
	private final boolean refresh;

	LoadResultRunnable(LoadResponseListener outer, Response response, boolean refresh) {
		this.outer = outer;
		this.response = response;
		this.refresh = refresh;
	}

	@Override
	public final void run() {
		List info = ((ListResponse) response).items;
		outer.activity.totalCount = ((ListResponse) response).total;
		// Example: a first load raises pageIndex from 0 to 10, and the next paging load sends 10.
		// It grows by 10 even when a page is short or empty.
		outer.activity.pageIndex += 10;
		if (refresh) {
			// An empty page while paging only toasts; message 1 is still sent below.
			if (info.size() == 0) {
				ToastHelper.getHandlerToastUI(outer.activity.context,
						"没有更多信息");
			} else {
				outer.activity.items.addAll(info);
			}
		} else {
			outer.activity.items.clear();
			outer.activity.items.addAll(info);
		}
		outer.activity.handler.sendEmptyMessage(1);
	}
}
