/*
 * Receives the message list response and hands it to the main thread through MainThreadPoster as
 * an UpdateMsgListRunnable.
 */
package org.renlabex.wenba.modules.systemmsg;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ResponseCallback implements ResponseListener{

	final MsgActivity activity;
	/**
	 * Fixed for each request, so every response knows whether it came from a refresh or a
	 * load-more even when requests overlap.
	 */
	private final boolean isLoadMore;
	/**
	 * @param msgActivity
	 */
	ResponseCallback(MsgActivity msgActivity, boolean isLoadMore) {
		activity=msgActivity;
		this.isLoadMore = isLoadMore;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		// 切换到主线程处理结果
		MainThreadPoster.getHandlerPostUI(new UpdateMsgListRunnable(this, response, isLoadMore));
	}
}
