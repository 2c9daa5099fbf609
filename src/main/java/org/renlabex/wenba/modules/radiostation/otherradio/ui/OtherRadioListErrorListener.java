/*
 * Handles failures of the radio list request. Error type 100005 is treated as "nothing returned".
 * When isRefresh is false, it shows "no related information found" and sends message 1. When
 * isRefresh is true, it only shows "no more information". Any other error type forwards its
 * description to the handler as message 0.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class OtherRadioListErrorListener implements ErrorListener {
	final OtherRadioDetailActivity activity;
	private final boolean isRefresh;

	OtherRadioListErrorListener(OtherRadioDetailActivity activity, boolean refresh) {
		this.activity = activity;
		this.isRefresh = refresh;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestQueue) {
		// A null error is ignored completely, and no toast or message follows.
		if (error != null) {
			if (error.getErrorType() == 100005) {

				if (!isRefresh) {
					ToastHelper.getHandlerToastUI(activity.context,
							"没有找到相关信息");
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
