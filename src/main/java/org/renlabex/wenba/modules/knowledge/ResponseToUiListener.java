/*
 * Passes a Chinese-culture classification response to an UpdateItemsRunnable posted through
 * MainThreadPoster; there is no append flag, so every response replaces the list.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ResponseToUiListener implements ResponseListener {

	/**
	 * Package-visible so UpdateItemsRunnable can reach the fragment.
	 */
	final ChineseCultureFragment fragment;

	ResponseToUiListener(final ChineseCultureFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onResponse(final Response response, final ApiRequest request, final RequestThread thread)
	{
		MainThreadPoster.getHandlerPostUI( new UpdateItemsRunnable(this,response) );
	}
}
