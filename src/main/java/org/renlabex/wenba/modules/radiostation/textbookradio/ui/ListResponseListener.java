/*
 * Hands a list page response to a ListUpdateRunnable posted through MainThreadPoster, which
 * applies it to the activity's details list and paging offset. The loadMore flag chosen at
 * construction travels with it unchanged.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ListResponseListener implements ResponseListener {

	final TextBookRadioDetailActivity activity;
	private final boolean loadMore;

	ListResponseListener(TextBookRadioDetailActivity textBookRadioDetailActivity,
			boolean loadMore1) {
		activity = textBookRadioDetailActivity;
		loadMore = loadMore1;
	}

	public final void onResponse(Response response, ApiRequest apiRequest,
			RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new ListUpdateRunnable(this, response, loadMore));
	}
}
