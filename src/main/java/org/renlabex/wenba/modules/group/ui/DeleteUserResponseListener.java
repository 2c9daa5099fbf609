package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteUserResponseListener implements ResponseListener
{
	final DeleteGroupUserDetailActivity activity;
    private final User user;
	
	DeleteUserResponseListener(DeleteGroupUserDetailActivity activity, int position)
	{
		this.activity = activity;
		// The member is taken at tap time, so a reply that arrives after another removal still
		// removes this member.
		this.user = activity.users.get(position);
	}

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread)
    {
        ToastHelper.getHandlerToastUI(activity.context, "删除成功");
        // Message 0 removes the member on the UI thread, where the adapter reads the list, and
        // redraws it.
        activity.handler.sendMessage(activity.handler.obtainMessage(0, user));
    }
}
