/*
 * Adds a collection entry for a group at ApiUrls.addGroupUserCollectionUrl. The constructor stores
 * groupId, itemId, moduleId and userType as strings and sets method code 2, and getPostParams
 * sends all four as form pairs in that order. createResponse returns an EmptyResponse, so the
 * reply is not parsed into an entity.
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

public final class ModuleUserTypeRequest extends ApiRequest {

	private String groupId;
	private String itemId;
	private String moduleId;
	private String userType;

	public ModuleUserTypeRequest(String groupId,String itemId,String moduleId,String userType) {
		
		this.groupId=groupId;
		this.itemId=itemId;
		this.moduleId=moduleId;
		this.userType=userType;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addGroupUserCollectionUrl);
	}
	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("groupId", groupId));
		params.add(new BasicNameValuePair("itemId", itemId));
		params.add(new BasicNameValuePair("moduleId", moduleId));
		// userType is a string and goes out exactly as it was passed; nothing here checks its
		// value.
		params.add(new BasicNameValuePair("userType", userType));
		return params;
	}

}
