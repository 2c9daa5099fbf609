/*
 * Handles a failed list request. Only error type 100005 gets feedback: a not-found toast on a
 * fresh load and a no-more toast on load-more. Any other error type, or a null error, does
 * nothing.
 */
package org.renlabex.wenba.modules.interaction;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ReadListErrorCallback
		implements org.seldenor.framework.cookie.ErrorListener {

	final ReadInfoListFragment fragment;

	private final boolean loadMore;
	
	ReadListErrorCallback(ReadInfoListFragment reviewListFragment, boolean loadMore) {
		this.fragment = reviewListFragment;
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
					// On a fresh load the list is redrawn, but readInfos is not cleared, so
					// earlier rows stay; offset is left unchanged on errors.
					fragment.handler.sendEmptyMessage(ReadInfoListFragment.UPDATE_DATA);
				} else {
					ToastHelper.getHandlerToastUI(fragment.context,
							"没有更多信息");
				}
			}
		}
	}
}
