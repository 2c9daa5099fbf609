/*
 * Handles failed info list requests: a null error is ignored, type 100005 means nothing was found,
 * and any other error sends its description to the handler as message 0 for a toast.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class InfoListErrorListener implements ErrorListener {
	
	final MustReciteInfoListActivity activity;
	
	private final boolean refresh;
	
	InfoListErrorListener(MustReciteInfoListActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread level) {
		if (error != null) {
			if (error.getErrorType() == 100005) {
				// A first load also sends message 1 to redraw the list; a load-more only shows a
				// toast.
				if (!refresh) {
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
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
