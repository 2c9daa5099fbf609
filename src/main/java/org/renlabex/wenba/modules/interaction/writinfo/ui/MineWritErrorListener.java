/*
 * Error callback for loading the user's writing list, where refresh selects the appending mode.
 * Type 100005 on a non-refresh load toasts "no related information" and sends message 1 so the
 * adapter redraws. With refresh it only toasts "no more information". Any other type sends message
 * 0 carrying the error description, for MineWritHandlerCallback to toast. A null error is ignored.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MineWritErrorListener implements ErrorListener {
	final MineWritActivity activity;
	private final boolean refresh;

	MineWritErrorListener(MineWritActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request,
			RequestThread requestThread) {
		if (error != null) {
			if (error.getErrorType() == 100005) {
				if (!refresh) {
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
