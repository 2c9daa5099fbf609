/*
 * Success callback for the study-group lookup. It replaces the activity's groups list with the
 * response items, clearing first so repeated loads do not duplicate entries, and then sends
 * message 2 to the activity's handler. The response must be a ListResponse, or the cast throws.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class GroupListResponseListener implements ResponseListener {
	final WritInfoDetailActivity activity;

	GroupListResponseListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
		List groupList = ((ListResponse) response).items;
		activity.groups.clear();
		activity.groups.addAll(groupList);
		activity.handler.sendEmptyMessage(2);
	}
}
