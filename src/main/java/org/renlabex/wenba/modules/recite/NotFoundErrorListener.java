/*
 * Reports a failed classics list request with a toast. Error type 100005 shows a no-results toast
 * on a fresh load, and also sends message 1, or a no-more toast on a load-more. Any other type
 * toasts the error description, and a null error is ignored.
 */
package org.renlabex.wenba.modules.recite;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class NotFoundErrorListener
		implements ErrorListener {
	private final boolean loadMore;
	private final ClassicsFragment fragment;

	NotFoundErrorListener(ClassicsFragment f, boolean ifLoadMore) {
		fragment = f;
		loadMore = ifLoadMore;
	}

	@Override
	public final void onError(final ResponseError error, final ApiRequest request, final RequestThread thread) {
		final ResponseError responseError = error;
		if (responseError != null) {
			if (responseError.getErrorType() == 100005) {
				// Only a fresh load sends message 1; a failed load-more leaves the list as it was.
				if (!loadMore) {
					ToastHelper.getHandlerToastUI(fragment.context, "没有找到相关信息");
					fragment.handler.sendEmptyMessage(1);
				} else
					ToastHelper.getHandlerToastUI(fragment.context, "没有更多信息");
			} else
				ToastHelper.getHandlerToastUI(fragment.context, error.getErrorDesc());
		}
	}
}
