/*
 * Stores a group-request response on ChatActivity. The MessageUserList result supplies reqMessages
 * and users, then empty message 0 is sent to the activity's handler.
 */
package org.renlabex.wenba.modules.im;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MessageUserList;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class GroupRequestResponseHandler implements ResponseListener {

	final ChatActivity activity;

	GroupRequestResponseHandler(final ChatActivity activity) {

		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {

		ObjectResponse mResponse = (ObjectResponse) response;
		MessageUserList messageUserList = (MessageUserList) mResponse.result;
		activity.reqMessages = messageUserList.getReqMsgList();
		activity.users = messageUserList.getUserList();
		// The handler is signalled only after both fields are assigned, so whatever handles
		// message 0 sees the new request list and user list together.
		activity.handler.sendEmptyMessage(0);
	}
}
