/*
 * Pages through a group's collection entries at ApiUrls.getGroupUserCollectionListUrl and parses
 * the reply as a list of GroupUserCollection. The constructor stores groupId and the paging values
 * and sets method code 2, and getPostParams sends them as form pairs.
 */
package org.renlabex.wenba.protocol.request;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.GroupUserCollection;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class GroupUserListRequest extends ApiRequest {
	
	private String groupId;
	private int pageOffset;
	private int pageSize;
	
	public GroupUserListRequest(String groupId, int pageOffset,
			int pageSize) {
		
		this.groupId=groupId;
		this.pageOffset=pageOffset;
		this.pageSize=pageSize;
		setMethod(2);
		setAbsoluteURI(ApiUrls.getGroupUserCollectionListUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<GroupUserCollection>(GroupUserCollection.class);
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("groupId", groupId));
		// The int paging values become decimal strings by concatenation, so pageSize 20 is sent as
		// "20". No range check is made, so zero or negative numbers are sent as they are.
		params.add(new BasicNameValuePair("pageSize", pageSize+""));
		params.add(new BasicNameValuePair("pageOffset", pageOffset+""));
		return params;
	}
}
