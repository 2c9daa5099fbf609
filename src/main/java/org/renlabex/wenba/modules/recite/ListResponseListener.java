/*
 * Receives a list response for the fragment's classics and hands it, with the loadMore flag, to a
 * ListUpdateRunnable posted through MainThreadPoster. That runnable reads the package-private
 * fragment field to apply the items.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ListResponseListener implements ResponseListener {
	/**
	 * True when the request asked for the next page; false when it asked for a fresh first page.
	 */
	private final boolean loadMore;
	final ClassicsFragment fragment;

	ListResponseListener(ClassicsFragment f, boolean ifLoadMore) {
		fragment = f;
		loadMore = ifLoadMore;
	}

	@Override
	public final void onResponse(final Response response, final ApiRequest request, final RequestThread thread) {
		final ListUpdateRunnable listUpdateRunnable = new ListUpdateRunnable(this, response, loadMore);
		MainThreadPoster.getHandlerPostUI(listUpdateRunnable);
		return;
	}
}
