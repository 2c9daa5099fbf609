/*
 * Success callback for a rank list request that does no UI work itself. It wraps the response and
 * the loadMore flag in a RankListUpdater and passes it to MainThreadPoster.getHandlerPostUI to
 * run.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class RankListResponseListener implements ResponseListener
{
	final RankListActivity activity;

	private final boolean loadMore;

	RankListResponseListener(RankListActivity activity, boolean loadMore)
	{
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread)
	{
		MainThreadPoster.getHandlerPostUI(new RankListUpdater(this, response,
				loadMore));
	}
}
