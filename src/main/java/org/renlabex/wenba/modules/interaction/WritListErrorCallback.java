/*
 * Handles a failed writ list request. Error type 100005 shows a not-found toast and sends message
 * 1 on a fresh load, or shows a no-more toast on load-more. Any other error type sends message 0
 * carrying getErrorDesc(), and a null error does nothing.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class WritListErrorCallback
		implements org.seldenor.framework.cookie.ErrorListener {

	final WritFragment fragment;

	private final boolean loadMore;

	WritListErrorCallback(WritFragment fragment, boolean loadMore) {
		this.fragment = fragment;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError remoteError, ApiRequest request,
			RequestThread thread) {
		if (remoteError != null) {
			if (remoteError.getErrorType() == 100005) {
				if (!loadMore) {
					ToastHelper.getHandlerToastUI(fragment.context,
							"没有找到相关信息");
					fragment.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(fragment.context,
							"没有更多信息");
				}
			} else {
				// Unlike ReadListErrorCallback, errors other than 100005 reach the fragment's
				// handler here, with their description as obj.
				fragment.handler.sendMessage(fragment.handler.obtainMessage(
						0,
						remoteError.getErrorDesc()));
			}
		}
	}


}
