/*
 * Turns failures of the classics list request into toasts, choosing the text by error type and by
 * whether a next page was being loaded.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ClassicsListErrorListener implements ErrorListener {

	final MasterFragment fragment;

	private final boolean loadMore;

	ClassicsListErrorListener(MasterFragment fragment, boolean loadMoer) {
		this.fragment = fragment;
		this.loadMore = loadMoer;
	}

	public final void onError(ResponseError error, ApiRequest request,
			RequestThread thread) {
		// A null error is ignored and shows no toast.
		if (error != null) {
			// Error type 100005 on a first load shows "没有找到相关信息" (no related information found)
			// and sends message 1; on a load-more it only shows "没有更多信息" (no more information).
			if (error.getErrorType() == 100005) {
				if (!loadMore) {
					ToastHelper.getHandlerToastUI(fragment.context,
							"没有找到相关信息");
					fragment.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(fragment.context, "没有更多信息");
				}
			} else {
				ToastHelper.getHandlerToastUI(fragment.context,
						error.getErrorDesc());
			}
		}
	}

}
