/*
 * Posts an invitation for a user into a group to ApiUrls.managerInviteUserUrl. The constructor
 * keeps id, inviteUserId, groupId and remark and sets method code 2, and getPostParams sends all
 * four as form pairs. The reply carries nothing to parse, so createResponse returns an
 * EmptyResponse.
 */
package org.renlabex.wenba.protocol.request;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class InviteUserRequest extends ApiRequest {
	
	private String id;
	private String inviteUserId;
	private String groupId;
	private String remark;
	
	public InviteUserRequest(String id, String inviteUserId, String groupId, String remark) {
		
		this.id = id;
		this.inviteUserId = inviteUserId;
		this.groupId = groupId;
		this.remark = remark;
		setMethod(2);
		setAbsoluteURI(ApiUrls.managerInviteUserUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("inviteUserId", inviteUserId));
		params.add(new BasicNameValuePair("groupId", groupId));
		// remark is always included, even when null or empty, unlike picUrl in CreateGroupRequest,
		// which is filtered.
		params.add(new BasicNameValuePair("remark", remark));
		return params;
	}
}
