/*
 * Receives the group-list reply, replaces the contents of the activity's shared groups list with
 * the reply items, and then signals the activity's handler with message 1.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class GroupsResponseListener implements ResponseListener {

	final KnowledgeChineseCultureDetailActivity activity;
	
	GroupsResponseListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// The cast is unconditional, so the request this listener is paired with must yield a
		// ListResponse.
		List groupList = ((ListResponse) response).items;
		activity.groups.clear();
		activity.groups.addAll(groupList);
		activity.handler.sendEmptyMessage(1);
	}

}
