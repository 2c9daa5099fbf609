/*
 * Receives a successful writ list response and passes it, with the loadMore flag, to
 * WritListResponseHandler through MainThreadPoster.getHandlerPostUI, which applies it to the
 * fragment's writs.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class WritListResponseCallback
		implements org.seldenor.framework.cookie.ResponseListener {

	final WritFragment fragment;

	private final boolean loadMore;

	WritListResponseCallback(WritFragment fragment, boolean loadMore) {
		this.fragment = fragment;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(
			Response response,
			ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new WritListResponseHandler(this, response, loadMore));
	}

}
