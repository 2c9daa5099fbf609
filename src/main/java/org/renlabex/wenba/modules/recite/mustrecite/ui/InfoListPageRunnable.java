/*
 * Applies one page response to the info list activity: advances pageIndex, stores the server's
 * total count, then appends or replaces the items and sends message 1 so the adapter redraws.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class InfoListPageRunnable implements Runnable {
	
	final InfoListPageResponseListener parent;
	
	private final Response response;
	
	private final boolean refresh;
	
	InfoListPageRunnable(InfoListPageResponseListener parent, Response response, boolean refresh) {
		this.parent = parent;
		this.response = response;
		this.refresh = refresh;
	}
	
	@Override
	public void run() {
		List reciteInfos = ((ListResponse) response).items;
		// pageIndex moves by 10 for every response, even when the page comes back empty.
		parent.activity.pageIndex = parent.activity.pageIndex + 10;
		parent.activity.selectedIndex = ((ListResponse) response).total;
		// refresh true means a load-more: items are appended, or a toast says there are none left;
		// false replaces the whole list.
		if (refresh) {
			if (reciteInfos.size() == 0) {
				ToastHelper.getHandlerToastUI(parent.activity.context, "没有更多信息");
			} else {
				parent.activity.reciteInfos.addAll(reciteInfos);
			}
		} else {
			parent.activity.reciteInfos.clear();
			parent.activity.reciteInfos.addAll(reciteInfos);
		}
		parent.activity.handler.sendEmptyMessage(1);
	}
}
