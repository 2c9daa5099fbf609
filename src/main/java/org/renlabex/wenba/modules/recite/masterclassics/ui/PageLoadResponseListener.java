/*
 * Success callback for the paged list request. It does no work itself: it wraps the response and
 * its loadMore flag in a PageLoadRunnable and hands that to MainThreadPoster. The activity's list
 * and paging fields are therefore changed only by that runnable, not in this callback.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class PageLoadResponseListener implements ResponseListener
{

	final MasterClassicsInfoListActivity activity;
	private final boolean loadMore;

	PageLoadResponseListener(MasterClassicsInfoListActivity masterclassicsinfolistactivity, boolean flag)
	{
		activity = masterclassicsinfolistactivity;
		loadMore = flag;
	}

	public final void onResponse(Response response, ApiRequest apirequest, RequestThread requestthread)
	{
		MainThreadPoster.getHandlerPostUI(new PageLoadRunnable(this, response, loadMore));
	}
}
