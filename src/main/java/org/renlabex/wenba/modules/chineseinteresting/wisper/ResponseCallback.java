/*
 * Receives the reply to one WisperList page request and forwards it, together with the loadMore
 * flag fixed at construction, to a new UpdateRunnable handed to MainThreadPoster. The runnable,
 * not this callback, changes the activity's list.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

/**
 * 
 * 获取心语监听器
 * 
 */
final class ResponseCallback implements ResponseListener {

	/*
	 * activity对象引用
	 */
	final WisperActivity activity;

	/*
	 * 是否是加载更多的操作标识
	 */
	private final boolean loadMore;

	/**
	 * 构造服务监听体
	 * 
	 * @param loadMore
	 */
	ResponseCallback(WisperActivity activity, boolean loadMore) {
		this.activity = activity;
		// WisperActivity.loadData builds a new callback for each request, so the flag always
		// matches the request it answers.
		this.loadMore = loadMore;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.seldenor.framework.cookie.ResponseListener#onResponse(org.seldenor.framework
	 * .response.Response, org.seldenor.framework.response.ApiRequest,
	 * org.seldenor.framework.cookie.RequestThread)
	 */
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {

		MainThreadPoster.getHandlerPostUI(new UpdateRunnable(this, response, this.loadMore));

	}

}
