/*
 * Reports a play of one radio item. The constructor stores the id and sets method code 2,
 * getPostParams sends the id as the single itemId pair, and createResponse returns an
 * EmptyResponse.
 */
package org.renlabex.wenba.protocol.knowledge.radio;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 该条广播点击量+1
 * 
 * 
 */
public final class RadioItemPostRequest extends ApiRequest {
	/**
	 * The id is kept as a field because, unlike the URL-only requests, it travels in getPostParams
	 * rather than in the query string.
	 */
	private String itemId;

	public RadioItemPostRequest(String itemId) {
		this.itemId = itemId;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addPlaynumberDetailUrl);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("itemId", itemId));
		return list;
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

}
