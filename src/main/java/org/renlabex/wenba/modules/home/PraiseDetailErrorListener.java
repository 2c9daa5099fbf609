/*
 * Error callback for praise detail page requests that reacts only to error type 100005. For a
 * first-page load it sends message 1 to the activity's handler. For a load-more request it shows a
 * "no more information" toast. A null error or any other type is ignored.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PraiseDetailErrorListener implements ErrorListener {
	
	final PraiseDetailActivity activity;
	
	private final boolean showEmptyToast;
	
	PraiseDetailErrorListener(PraiseDetailActivity activity , boolean showEmptyToast){
		
		this.activity = activity;
		this.showEmptyToast = showEmptyToast;
	}

	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		
		
		if(error != null && error.getErrorType() ==100005){
			if(!showEmptyToast){
				activity.handler.sendEmptyMessage(1);
			}else {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			}
		}
	}

}
