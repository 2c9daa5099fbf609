/*
 * After a delete request succeeds, shows the "删除成功" toast and posts a RemoveItemTask to the main
 * thread to drop the deleted item from MinePiazzaInfoActivity's list.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteResponseListener implements ResponseListener {
	final MinePiazzaInfoActivity activity;
	/**
	 * The list index captured when the delete was issued; RemoveItemTask uses it unchanged.
	 */
	private final int position;

	DeleteResponseListener(MinePiazzaInfoActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
			RequestThread requestThread) {
		ToastHelper.getHandlerToastUI(activity.context, "删除成功");
		MainThreadPoster.getHandlerPostUI(new RemoveItemTask(this, position));
	}
}
