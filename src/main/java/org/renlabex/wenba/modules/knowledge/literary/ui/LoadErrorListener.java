/*
 * Handles a failed page request, acting only on error type 100005 and ignoring every other error.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class LoadErrorListener implements ErrorListener {

	private final boolean load;
	
	final KnowledgeLiteraryActivity activity;
	
	LoadErrorListener(KnowledgeLiteraryActivity activity, boolean load) {
		this.activity = activity;
		this.load = load;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request,
			RequestThread thread) {
		if (error != null && error.getErrorType() == 100005) {
			// On a refresh, the ClearListRunnable over the list is posted before message 1 to the
			// same handler, so it runs before the redraw. A failed load-more only shows a toast
			// and keeps the current rows.
			if (!load) {
				ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
				activity.handler.post(new ClearListRunnable(activity.list));
				activity.handler.sendEmptyMessage(1);
			} else {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			}
		}
	}

}
