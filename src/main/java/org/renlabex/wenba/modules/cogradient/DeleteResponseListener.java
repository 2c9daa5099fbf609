/*
 * Success callback for a delete request: it toasts "删除成功" (deleted successfully), then posts a
 * RemoveItemRunnable through MainThreadPoster, which drops the row at the stored position from the
 * activity's records and refreshes the adapter.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteResponseListener implements ResponseListener {
	final MineReciteTextBookActivity activity;
	private final int position;

	DeleteResponseListener(MineReciteTextBookActivity activity,
			int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		ToastHelper.getHandlerToastUI(activity.context, "删除成功");
		MainThreadPoster.getHandlerPostUI(new RemoveItemRunnable(this, position));
	}
}
