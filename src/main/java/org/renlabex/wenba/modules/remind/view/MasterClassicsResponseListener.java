/*
 * Receives a successful master-classics list response and forwards it to a MasterClassicsDataTask,
 * together with the append flag fixed when loadData ran.
 */
package org.renlabex.wenba.modules.remind.view;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MasterClassicsResponseListener implements ResponseListener {
	final RemindMasterClassicsView view;
	private final boolean refresh;

	MasterClassicsResponseListener(RemindMasterClassicsView view,
			boolean refresh) {
		this.view = view;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		// The task changes views and the adapter's list, so it goes through MainThreadPoster
		// instead of running inline here.
		MainThreadPoster.getHandlerPostUI(new MasterClassicsDataTask(this,
				response, refresh));

	}
}
