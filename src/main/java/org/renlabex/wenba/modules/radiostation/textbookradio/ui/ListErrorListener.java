/*
 * Reports failures of a list page request. A null error does nothing. A no-data error shows a
 * toast, and on a fresh load it also sends message 1 so the handler refreshes the adapter. Any
 * other error goes to the handler as message 0, whose case toasts the error description.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.os.Message;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ListErrorListener implements ErrorListener {

	final TextBookRadioDetailActivity activity;
	/**
	 * Chooses between the fresh-load toast text and the load-more toast text, and decides whether
	 * message 1 is sent.
	 */
	private final boolean loadMore;

	ListErrorListener(TextBookRadioDetailActivity textBookRadioDetailActivity,
			boolean flag) {
		activity = textBookRadioDetailActivity;
		loadMore = flag;
	}

	public final void onError(ResponseError apiError, ApiRequest apiRequest,
			RequestThread requestThread) {
		if (apiError != null) {
			// 100005: the server found no data
			if (apiError.getErrorType() == 100005) {
				if (!loadMore) {
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
					activity.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else {
				Message message = activity.handler.obtainMessage(0);
				message.obj = apiError.getErrorDesc();
				activity.handler.sendMessage(message);
			}
		}
	}
}
