/*
 * Applies one page reply to WisperActivity: it stores the total, advances offset, merges into or
 * replaces wisperList, then sends message 1 so WisperHandler redraws the adapter.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WisperInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 
 * 心语列表更新任务
 * 
 */
final class UpdateRunnable implements Runnable {

	/*
	 * callback对象引用
	 */
	final ResponseCallback callback;
	/*
	 * response响应体
	 */
	private final Response response;
	/*
	 * 是否加载更多
	 */
	private final boolean loadMore;

	UpdateRunnable(ResponseCallback callback, Response response, boolean loadMore) {
		this.callback = callback;
		this.response = response;
		this.loadMore = loadMore;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {

		// The response is assumed to be a ListResponse; any other type throws ClassCastException
		// here.
		@SuppressWarnings("unchecked")
		List<WisperInfo> list = ((ListResponse) response).items;

		callback.activity.totalCount = ((ListResponse) response).total;

		// Offset always grows by the page size of 10 used in loadData, even on an empty page. For
		// example, a refresh resets it to 0 and its reply sets it to 10; the next pull-up then
		// asks from 10 and moves it to 20.
		callback.activity.offset += 10;

		if (loadMore) {
			// An empty load-more page only shows a toast and leaves the list unchanged.
			if (list.size() == 0) {
				ToastHelper.getHandlerToastUI(callback.activity.context, "没有更多信息");
			} else {
				callback.activity.wisperList.addAll(list);
			}
		} else {
			// A refresh replaces the whole list with the first page.
			callback.activity.wisperList.clear();
			callback.activity.wisperList.addAll(list);
		}

		// 发送更新UI通知
		callback.activity.handler.sendEmptyMessage(1);
	}

}
