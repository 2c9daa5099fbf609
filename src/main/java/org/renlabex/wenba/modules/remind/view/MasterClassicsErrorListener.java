/*
 * Reacts to a failed master-classics list request, but only to a non-null error of type 100005;
 * other errors do nothing. It rewrites the tab label with the last known total and queues a toast
 * through the view's handler.
 */
package org.renlabex.wenba.modules.remind.view;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class MasterClassicsErrorListener implements ErrorListener {
	final RemindMasterClassicsView view;
	private final boolean refresh;

	MasterClassicsErrorListener(RemindMasterClassicsView view, boolean refresh) {
		this.view = view;
		this.refresh = refresh;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request,
			RequestThread requestThread) {
		if (error != null && error.getErrorType() == 100005) {
			view.activity.masterClassicsTab
					.setText("名家典籍(" + view.totalCount + ")");
			// At most one toast fires, since totalCount cannot be both positive and zero; the
			// second one also needs refresh true, meaning a pull-up.
			if (view.totalCount > 0) {
				view.handler.sendMessage(view.handler.obtainMessage(
						3, "没有更多查询结果！"));
			}
			if (refresh && view.totalCount == 0) {
				view.handler.sendMessage(view.handler.obtainMessage(
						3, "没有名家典籍复习内容！"));
			}
		}
	}
}
