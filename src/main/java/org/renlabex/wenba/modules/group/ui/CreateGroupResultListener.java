/*
 * Response listener for CreateGroupActivity. It ignores the response content and only posts empty
 * message 2 to the activity's handler, so the follow-up work runs on the handler's thread.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class CreateGroupResultListener implements ResponseListener
{
	final CreateGroupActivity activity;
	
	CreateGroupResultListener(CreateGroupActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread)
    {
        activity.handler.sendEmptyMessage(2);
    }
}
