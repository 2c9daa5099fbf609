/*
 * Receives a successful list response and hands it, with the loadMore flag, to a
 * ReadListResponseHandler run through MainThreadPoster.getHandlerPostUI, where readInfos and
 * offset are changed.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ReadListResponseCallback
		implements org.seldenor.framework.cookie.ResponseListener {

	final ReadInfoListFragment fragment;

	private final boolean loadMore;

	ReadListResponseCallback(ReadInfoListFragment reviewListFragment, boolean loadMore) {
		this.fragment = reviewListFragment;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(
			Response response,
			ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new ReadListResponseHandler(this, response, loadMore));
	}
}
