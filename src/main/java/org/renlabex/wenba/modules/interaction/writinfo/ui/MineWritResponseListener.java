/*
 * Success callback for the writing-list request. It does not change the list inside the network
 * callback. Instead it wraps the response and its refresh flag in a MineWritPageRunnable and
 * passes that to MainThreadPoster.getHandlerPostUI.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MineWritResponseListener implements ResponseListener {
	final MineWritActivity activity;
	private final boolean refresh;

	MineWritResponseListener(MineWritActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		MainThreadPoster
				.getHandlerPostUI(new MineWritPageRunnable(this, response, refresh));
	}
}
