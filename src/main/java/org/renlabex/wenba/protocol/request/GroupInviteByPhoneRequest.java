/*
 * Sends a phone-number string for a group to ApiUrls.searchGroupUserByPhoneBookUrl and parses the
 * matches as a list of User. The constructor stores id, groupId and phoneStr and sets method code
 * 2. getPostParams later emits them as three form pairs in that order.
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
 * 通过通讯录添加群成员
 *
 */
public final class GroupInviteByPhoneRequest extends ApiRequest {
	
	private String id;
	private String groupId;
	private String phoneStr;
	
	public GroupInviteByPhoneRequest(String id, String groupId, String phoneStr) {
		
		this.id = id;
		this.groupId = groupId;
		this.phoneStr = phoneStr;
		setMethod(2);
		setAbsoluteURI(ApiUrls.searchGroupUserByPhoneBookUrl);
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
		// phoneStr is passed through unchanged; any joining or formatting of several numbers is
		// left to the caller.
		params.add(new BasicNameValuePair("phoneStr", phoneStr));
		return params;
	}
}
