/*
 * Success callback for publishing a post: shows a toast and sends message 0, which
 * PiazzaInfoReleaseHandlerCallback turns into a return to PiazzaInfoActivity and the end of the
 * publish page.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PiazzaInfoPublishResponseListener implements ResponseListener {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoPublishResponseListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest apirequest, RequestThread requestthread) {
		// The toast is requested from this callback directly, not through the handler.
		ToastHelper.getHandlerToastUI(activity.context, "\u53d1\u5e03\u6210\u529f");
		activity.handler.sendEmptyMessage(0);
	}
}
