/*
 * Sends a praise record to the add-praise URL as four form fields: who praises, the praised item
 * and its type, and the user being praised. An empty response is expected. The constructor only
 * stores the values, and getPostParams builds a new list on each call.
 */
package org.renlabex.wenba.protocol.interaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class PraiseRequest extends ApiRequest {
	
	private String praiseUserId;
	private String itemId;
	private String itemType;
	private String bepraiseUserId;
	
	/**
	 * No explicit super() is written, but the base constructor still runs first, before setMethod
	 * and setAbsoluteURI.
	 */
	public PraiseRequest(String praiseUserId, String itemId, String itemType, String bepraiseUserId) {
		this.praiseUserId = praiseUserId;
		this.itemId = itemId;
		this.itemType = itemType;
		this.bepraiseUserId = bepraiseUserId;
		
		setMethod(2);
		setAbsoluteURI(ApiUrls.addPraiseDetailUrl);
	}
	
	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("praiseUserId", praiseUserId));
		list.add(new BasicNameValuePair("itemId", itemId));
		list.add(new BasicNameValuePair("itemType", itemType));
		list.add(new BasicNameValuePair("bepraiseUserId", bepraiseUserId));
		return list;
	}
}
