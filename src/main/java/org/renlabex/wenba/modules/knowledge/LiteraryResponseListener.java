/*
 * Forwards a successful literary list response, with the append flag chosen in loadData, to a
 * LiteraryLoadRunnable posted through MainThreadPoster, which updates the fragment's items.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LiteraryResponseListener implements ResponseListener {

	/**
	 * Package-visible so LiteraryLoadRunnable can reach the fragment through this listener.
	 */
	final LiteraryFragment fragment;
    private final boolean 				 refresh;

	LiteraryResponseListener(final LiteraryFragment fragment, final boolean refresh){
		this.fragment 	= fragment;
        this.refresh 		= refresh;
	}

	@Override
	public final void onResponse(final Response response, final ApiRequest request, final RequestThread thread)
	{
		MainThreadPoster.getHandlerPostUI( new LiteraryLoadRunnable(this,response,this.refresh) );
	}
}
