package org.renlabex.wenba.modules.mine.view;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * 删除成功后在主线程里把该卡片移出列表
 */
final class MineReadCardDeleteListener implements ResponseListener {
	final MineReadCardView view;
	private final int position;

	MineReadCardDeleteListener(MineReadCardView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new Runnable() {
			@Override
			public void run() {
				view.cards.remove(position);
				view.handler.sendEmptyMessage(1);
			}
		});
	}
}
