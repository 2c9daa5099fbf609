/*
 * Handles a failed error book load. Error type 100005 is treated by mode: a first load toasts that
 * nothing was found and still sends message 1 so the list and count redraw, while a paging load
 * only toasts that there is no more. Any other error sends message 0 carrying the error
 * description, which the handler shows as a toast. A null error does nothing.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class LoadErrorListener implements ErrorListener {
	private final boolean refresh;
	final MineErrorBookActivity activity;

	LoadErrorListener(MineErrorBookActivity activity,
			boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread mThread) {
		if (error != null) {
			if (error.getErrorType() == 100005) {
				// refresh is false for the first load from onCreate and for any reload that
				// restarts at page 0.
				if (refresh == false) {
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
					activity.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
			}
		}
	}
}
