/*
 * Handles failed list requests for InterestingFragment. Only error type 100005 produces feedback,
 * and the loadMore flag given at construction picks the message shown.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DebateListErrorListener implements ErrorListener {

	final InterestingFragment fragment;
	
	private final boolean loadMore;
	
	
	DebateListErrorListener(InterestingFragment fragment, boolean loadMore){
		this.fragment = fragment;
		this.loadMore = loadMore;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		// A null error and any other error type are ignored silently.
		if(error != null){
			switch (error.getErrorType()) {
			case 100005:
				// On a fresh load the toast says nothing was found and message 1 goes to
				// messageHandler; on load more only a "no more" toast is shown.
				if(!loadMore){
					ToastHelper.getHandlerToastUI(fragment.context, "没有找到相关信息");
					fragment.messageHandler.sendEmptyMessage(1);
				} else{
					ToastHelper.getHandlerToastUI(fragment.context, "没有更多信息");
				}
				break;
			default:
				break;
			}
		}
	}

}
