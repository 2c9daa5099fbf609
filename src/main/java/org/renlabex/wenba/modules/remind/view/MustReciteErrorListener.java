/*
 * Handles a failed must-recite list request; only a non-null error of type 100005 has any effect.
 * The tab label is refreshed with the last known totalCount, and a message 3 carrying the toast
 * text is sent to the view's handler.
 */
package org.renlabex.wenba.modules.remind.view;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class MustReciteErrorListener implements ErrorListener {
	final RemindMustReciteView view;
	private final boolean refresh;

	MustReciteErrorListener(RemindMustReciteView view, boolean refresh) {
		this.view = view;
		this.refresh = refresh;
	}

	@Override
	public final void onError(ResponseError responseError, ApiRequest request,
			RequestThread requestThread) {
		if (responseError != null && responseError.getErrorType() == 100005) {
			view.activity.mustReciteTab
					.setText("必背诗词(" + view.totalCount + ")");
			if (view.totalCount > 0) {
				view.handler.sendMessage(view.handler.obtainMessage(
						3, "没有更多查询结果！"));
			}
			// Only a pull-up (refresh true) with a zero total gets this toast; a reload that finds
			// no results shows none.
			if (refresh && view.totalCount == 0) {
				view.handler.sendMessage(view.handler.obtainMessage(
						3, "没有必背诗词复习内容！"));
			}
		}
	}
}
