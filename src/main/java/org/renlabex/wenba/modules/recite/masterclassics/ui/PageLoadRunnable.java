/*
 * Applies one page of list results to MasterClassicsInfoListActivity; PageLoadResponseListener
 * schedules it through MainThreadPoster. It updates the paging fields, appends to or replaces the
 * activity's infos list, then sends message 1 so the handler notifies the adapter.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PageLoadRunnable implements Runnable
{

	final PageLoadResponseListener owner;
	private final Response response;
	private final boolean loadMore;

	PageLoadRunnable(PageLoadResponseListener pageloadresponselistener, Response response1, boolean flag)
	{
		owner = pageloadresponselistener;
		response = response1;
		loadMore = flag;
	}

	public final void run()
	{
		List list = ((ListResponse)response).items;
		// pageIndex moves forward by 10 on every response, even an empty one, e.g. 0 to 10, then
		// 20.
		owner.activity.pageIndex = 10 + owner.activity.pageIndex;
		owner.activity.totalPages = ((ListResponse) response).total;
		if (loadMore)
		{
			// An empty next page keeps the existing rows and only shows a toast.
			if (list.size() == 0)
			{
				ToastHelper.getHandlerToastUI(owner.activity.context, "没有更多信息");
			} else
			{
				owner.activity.infos.addAll(list);
			}
		} else {
			// A first load clears the old rows before adding, so a refresh never duplicates
			// entries.
			owner.activity.infos.clear();
			owner.activity.infos.addAll(list);
		}
		owner.activity.handler.sendEmptyMessage(1);
	}
}
