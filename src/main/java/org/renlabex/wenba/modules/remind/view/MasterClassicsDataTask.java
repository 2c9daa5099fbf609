/*
 * Applies one page of master-classics results to RemindMasterClassicsView once
 * MasterClassicsResponseListener posts it. It copies the total and advances the paging offset.
 * When refresh is true (a pull-up) it appends a non-empty page, and when false it replaces the
 * whole list. It then asks the handler to redraw and puts the total on the tab label.
 */
package org.renlabex.wenba.modules.remind.view;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MasterClassicsDataTask implements Runnable {
	private final Response response;
	private final boolean refresh;
	final MasterClassicsResponseListener responseListener;

	MasterClassicsDataTask(MasterClassicsResponseListener responseListener,
			Response response, boolean refresh) {
		this.responseListener = responseListener;
		this.response = response;
		this.refresh = refresh;
	}

	@Override
	public final void run() {
		@SuppressWarnings("unchecked")
		List<MasterClassicsInfo> items = ((ListResponse) response).items;
		responseListener.view.totalCount = ((ListResponse) response).total;
		// Steps by the page size of 10 used in loadData, even when the page is empty: a reload
		// requests offset 0 and leaves offset at 10.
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
		responseListener.view.activity.masterClassicsTab
				.setText("名家典籍(" + responseListener.view.totalCount + ")");
	}
}
