/*
 * Passes a successful rank response, with the loadMore flag given at construction, to a
 * RankDetailMoreUpdateTask run through MainThreadPoster. That task decides whether the rows are
 * appended or replace the list.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class RankDetailMoreSuccessListener implements ResponseListener {

	final RankDetailActivity activity;

	private final boolean loadMore;

	RankDetailMoreSuccessListener(RankDetailActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		MainThreadPoster.getHandlerPostUI(new RankDetailMoreUpdateTask(this, response, loadMore));

	}

}
