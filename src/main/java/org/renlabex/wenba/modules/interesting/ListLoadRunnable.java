/*
 * Applies one page of DebateInfo from a list reply to the owner's shared debates list, then posts
 * message 1 so the list view redraws.
 */
package org.renlabex.wenba.modules.interesting;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ListLoadRunnable implements Runnable {

	private final boolean append;

	private final Response response;
	
	final RefreshResponseListener host;

	ListLoadRunnable(final RefreshResponseListener listener, final Response response, final boolean append) {
		this.host = listener;
		this.response = response;
		this.append = append;
	}

	@Override
	public final void run() {

		@SuppressWarnings("unchecked")
		final List<DebateInfo> items = ((ListResponse<DebateInfo>) this.response).items;
		// Advances by 10 on every reply, including an empty one; for example, 0 becomes 10 after
		// the first page.
		host.owner.pageIndex += 10;
		
		if(append) {
			// An empty append leaves the list as it is and only shows a toast that there is
			// nothing more.
			if(items.size() == 0) {
				ToastHelper.getHandlerToastUI(host.owner.context, "没有更多信息"); 
			} else {
				// 添加当前页数据到列表
				host.owner.debates.addAll(items);
			}
		} else {
			// A fresh load clears the list first, so an empty reply leaves it empty.
			host.owner.debates.clear();
			// 添加当前页数据到列表
			host.owner.debates.addAll(items);
		}
		// 通知列表视图的数据改变
		host.owner.handler.sendEmptyMessage(1);
	}
	
}
