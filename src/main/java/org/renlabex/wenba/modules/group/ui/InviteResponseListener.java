/*
 * On a successful invite response, shows a toast and sets the member at the stored position to
 * in-group status 7. It then sends message 1 to the activity's handler so the view can refresh.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class InviteResponseListener implements ResponseListener {
	final AddGroupMemberActivity activity;
	private final int position;

	InviteResponseListener(AddGroupMemberActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		ToastHelper.getHandlerToastUI(activity.context, "邀请成功");
		// position must still be a valid index into members when the response arrives, or get
		// throws IndexOutOfBoundsException.
		activity.members.get(position).setInGroupStatus(7);
		activity.handler.sendEmptyMessage(1);
	}

}
