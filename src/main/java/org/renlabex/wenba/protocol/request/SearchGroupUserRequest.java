/*
 * Searches the members of one group by keyword at ApiUrls.searchUserListInGroupUrl and parses the
 * page as a list of User. The constructor stores id, groupId, keywords and the paging ints and
 * sets method code 2, and getPostParams turns them into five form pairs.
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

public final class SearchGroupUserRequest extends ApiRequest {
	
	private String id;
	private String groupId;
	private String keywords;
	private int pageOffset;
	private int pageSize;
	
	public SearchGroupUserRequest(String id, String groupId, String keywords,
			int pageOffset, int pageSize) {
		
		this.id = id;
		this.groupId = groupId;
		this.keywords = keywords;
		this.pageOffset = pageOffset;
		this.pageSize = pageSize;
		setMethod(2);
		setAbsoluteURI(ApiUrls.searchUserListInGroupUrl);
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
		params.add(new BasicNameValuePair("keywords", keywords));
		// pageSize is added before pageOffset here, the reverse of SearchGroupRequest; only the
		// pair order differs, and the names are the same. The ints become strings by
		// concatenation, so 20 is sent as "20".
		params.add(new BasicNameValuePair("pageSize", pageSize+""));
		params.add(new BasicNameValuePair("pageOffset", pageOffset+""));
		return params;
	}
}
