package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DeleteUserResponseListener implements ResponseListener
{
	final DeleteGroupUserDetailActivity activity;
    private final int position;
	
	DeleteUserResponseListener(DeleteGroupUserDetailActivity activity, int position)
	{
		this.activity = activity;
		this.position = position;
	}

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread)
    {
        ToastHelper.getHandlerToastUI(activity.context, "删除成功");
        // Removes by index after the server replies. The list must still be in the order it had at
        // tap time.
        activity.users.remove(position);
        // Message 0 makes the adapter pick up the removal.
        activity.handler.sendEmptyMessage(0);
    }
}
