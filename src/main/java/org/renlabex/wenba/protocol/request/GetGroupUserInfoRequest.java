/*
 * Looks up users for a group at ApiUrls.getGroupUserForDelUrl. Unlike the query-string requests in
 * this package, it sets method code 2 and keeps id and groupId in fields, so that getPostParams
 * can send them later as form pairs. The reply is parsed as a list of User.
 */
package org.renlabex.wenba.protocol.request;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 获取被踢人的信息
 *
 */
public final class GetGroupUserInfoRequest extends ApiRequest {

	private String id;
	private String groupId;

	public GetGroupUserInfoRequest(String id, String groupId) {
		this.id = id;
		this.groupId = groupId;
		setMethod(2);
		setAbsoluteURI(ApiUrls.getGroupUserForDelUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<User>(User.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("groupId", groupId));
		return params;
	}
}
