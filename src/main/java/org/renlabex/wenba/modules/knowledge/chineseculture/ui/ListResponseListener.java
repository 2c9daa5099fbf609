/*
 * Receives a successful list response and moves its handling onto the main thread by wrapping it
 * in a ListUpdateTask, where the cultures list and adapter are changed. The refresh flag from
 * loadData is carried along unchanged, so the task knows whether to replace or append.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ListResponseListener implements ResponseListener {
	final ChineseCultureActivity activity;
	private final boolean refresh;

	ListResponseListener(ChineseCultureActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response resp, ApiRequest request,
			RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new ListUpdateTask(this,resp,refresh));
	}
}
