/*
 * Error callback for MinePiazzaInfoActivity page requests. Error type 100005 is treated as an
 * empty result and shown only as a toast. Any other error goes to the activity's handler as
 * message 0, carrying the error description. A null error is ignored.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PiazzaPageErrorListener implements ErrorListener {
	final MinePiazzaInfoActivity activity;
	private final boolean loadMore;

	PiazzaPageErrorListener(MinePiazzaInfoActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request,
			RequestThread requestThread) {
		if (error != null) {
			if (error.getErrorType() == 100005) {
				// On a first load the handler also receives message 1, the same message
				// PiazzaPageUpdateTask sends after updating infos. An empty load-more result only
				// shows the "没有更多信息" toast.
				if (!loadMore) {
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
					activity.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						error.getErrorDesc()));
			}
		}
	}
}
