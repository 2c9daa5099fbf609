/*
 * Fetches a group's members from ApiUrls.getGroupUserListUrl, passing id and groupId in the query
 * string with method code 1. The reply is parsed as a single MessageUserList object rather than as
 * a list.
 */
package org.renlabex.wenba.protocol.request;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MessageUserList;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 获取圈成员
 *
 */
public final class GetGroupMemberRequest extends ApiRequest {
	
	public GetGroupMemberRequest(String id, String groupId) {
		
		setMethod(1);
		setAbsoluteURI(ApiUrls.getGroupUserListUrl + "?" + "id=" + id + "&groupId=" + groupId);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<MessageUserList>(MessageUserList.class);
	}
}
