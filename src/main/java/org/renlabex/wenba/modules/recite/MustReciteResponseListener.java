/*
 * Receives the list response for MustReciteFragment.getMustReciteList and wraps it, together with
 * itself, in a MustReciteUpdateTask passed to MainThreadPoster.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MustReciteResponseListener implements ResponseListener {

	final MustReciteFragment fragment;

	MustReciteResponseListener(MustReciteFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * 将返回的必背诗词列表交给主线程更新到页面的数据列表中
	 */
	public final void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		// The task reaches the fragment through this listener's fragment field.
		MainThreadPoster.getHandlerPostUI(new MustReciteUpdateTask(this,
				response));
	}
}
