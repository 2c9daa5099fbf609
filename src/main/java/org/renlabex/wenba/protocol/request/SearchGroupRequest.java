/*
 * Searches groups by keyword at ApiUrls.searchGroupInfoUrl and parses the matching page as a list
 * of Group. The constructor keeps id, keywords and the paging ints and sets method code 2, and
 * getPostParams sends them as four form pairs.
 */
package org.renlabex.wenba.protocol.request;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 搜索群组
 *
 */
public final class SearchGroupRequest extends ApiRequest {
	
	private String id;
	private String keywords;
	private int pageOffset;
	private int pageSize;
	
	public SearchGroupRequest(String id, String keywords, int pageOffset,
			int pageSize) {
		
		this.id = id;
		this.keywords = keywords;
		this.pageOffset = pageOffset;
		this.pageSize = pageSize;
		setMethod(2);
		setAbsoluteURI(ApiUrls.searchGroupInfoUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<Group>(Group.class);
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("keywords", keywords));
		// The paging ints become decimal strings, so pageOffset 0 and pageSize 10 are sent as "0"
		// and "10". keywords is sent even when it is empty.
		params.add(new BasicNameValuePair("pageOffset", pageOffset+""));
		params.add(new BasicNameValuePair("pageSize", pageSize+""));
		return params;
	}
}
