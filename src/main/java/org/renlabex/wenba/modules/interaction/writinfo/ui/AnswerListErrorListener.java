/*
 * Error callback for loading the answer list, where loadMore tells a first-page load from a
 * load-more and picks the toast used for error type 100005.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class AnswerListErrorListener implements ErrorListener {

	final MoreWritAnswerActivity activity;
	private final boolean loadMore;
	
	AnswerListErrorListener(MoreWritAnswerActivity activity,boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread sender) {
		// A null error is dropped, so nothing is toasted and the list is not redrawn.
		if(error != null) {
			if (error.getErrorType() == 100005) {
				if(!loadMore){
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
					// Only the first-page case also sends what 1 to redraw the list.
					activity.handler.sendEmptyMessage(1);
				}else{
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else {
				// Other errors go out as what 0, which MoreWritAnswerHandler toasts.
				activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
			}
		}
	}

}
