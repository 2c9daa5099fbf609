/*
 * Handles a failed textbook-review list request for RemindTbkbView. Only error type 100005 is
 * acted on: it refreshes the tab title from the view's totalCount, then posts message 3 to the
 * view's handler with a text chosen by whether any items exist. Every other error type is ignored.
 */
package org.renlabex.wenba.modules.remind.view;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class RemindTbkbErrorCallback implements ErrorListener {
	
	final RemindTbkbView view;
	/**
	 * When true, an empty result (totalCount 0) also posts the no-content text. When false, an
	 * empty result only updates the tab title.
	 */
	private final boolean showEmptyTip;
	
	RemindTbkbErrorCallback(RemindTbkbView view, boolean showEmptyTip) {
		this.view = view;
		this.showEmptyTip = showEmptyTip;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		if (error == null)
			return;
		switch (error.getErrorType()) {
		case 100005:
			view.activity.textbookTab.setText("巧背课本(" + view.totalCount + ")");
			// E.g. with totalCount 3 only the no-more-results text is posted; with 0 the
			// no-content text goes out only if showEmptyTip is set.
			if (view.totalCount > 0)
				view.handler.sendMessage(view.handler.obtainMessage(3, "没有更多查询结果！"));
			if (showEmptyTip && view.totalCount == 0) {
				view.handler.sendMessage(view.handler.obtainMessage(3, "没有课本复习内容！"));
			}
			break;
		default:
			break;
		}
	}
	
}
