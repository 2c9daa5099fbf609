/*
 * Error callback for MinePiazzaInfoActivity refresh requests. Error type 100005 means nothing was
 * found and only produces a toast. Other errors reach the activity's handler as message 0 with the
 * error description. A null error does nothing.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PiazzaRefreshErrorListener implements ErrorListener {
	final MinePiazzaInfoActivity activity;
	private final boolean loadMore;

	PiazzaRefreshErrorListener(MinePiazzaInfoActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request,
			RequestThread requestThread) {
		if (error != null) {
			if (error.getErrorType() == 100005) {
				// Only a first load also sends message 1, the message PiazzaRefreshUpdateTask
				// sends after changing infos. For load-more, the "没有更多信息" toast is the only
				// effect.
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
