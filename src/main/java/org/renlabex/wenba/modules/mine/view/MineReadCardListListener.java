package org.renlabex.wenba.modules.mine.view;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 在主线程里把返回的一页卡片加入列表，loadMore 为 false 时替换整个列表
 */
final class MineReadCardListListener implements ResponseListener {
	final MineReadCardView view;
	private final boolean loadMore;

	MineReadCardListListener(MineReadCardView view, boolean loadMore) {
		this.view = view;
		this.loadMore = loadMore;
	}

	@Override
	public void onResponse(final Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new Runnable() {
			@Override
			public void run() {
				List items = ((ListResponse) response).items;
				view.pageCount = ((ListResponse) response).total;
				view.pageIndex += 10;
				if (loadMore) {
					if (items.size() == 0) {
						ToastHelper.getHandlerToastUI(view.context, "没有更多信息");
					} else {
						view.cards.addAll(items);
					}
				} else {
					view.cards.clear();
					view.cards.addAll(items);
				}
				view.handler.sendEmptyMessage(1);
			}
		});
	}
}
