/*
 * Error callback for post list requests; the loadMore flag chooses the message for error type
 * 100005, and all other errors go to the activity handler as code 0.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PiazzaInfoListErrorListener implements ErrorListener {
	final PiazzaInfoActivity activity;
	private final boolean loadMore;

	PiazzaInfoListErrorListener(PiazzaInfoActivity piazzainfoactivity, boolean flag) {
		activity = piazzainfoactivity;
		loadMore = flag;
	}

	@Override
	public final void onError(ResponseError responseerror, ApiRequest apirequest, RequestThread requestthread) {
		if (responseerror == null)
			return;
		if (responseerror.getErrorType() == 100005) {
			// On a refresh the toast is followed by message 1 so the adapter redraws; on load more
			// only the toast is shown and the list stays as it is.
			if (!loadMore) {
				ToastHelper.getHandlerToastUI(activity.context, "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u4fe1\u606f");
				activity.handler.sendEmptyMessage(1);
				return;
			} else {
				ToastHelper.getHandlerToastUI(activity.context, "\u6ca1\u6709\u66f4\u591a\u4fe1\u606f");
				return;
			}
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, responseerror.getErrorDesc()));
			return;
		}
	}
}
