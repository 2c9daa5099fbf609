/*
 * Sends id, groupId and a remark to ApiUrls.joinGroupUrl with method code 2, holding the values in
 * fields until getPostParams turns them into three form pairs. The reply is read as an
 * EmptyResponse, so no entity is parsed from it.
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

public final class ModifyGroupRemarkRequest extends ApiRequest {
	
	private String id;
	private String groupId;
	private String remark;
	
	public ModifyGroupRemarkRequest(String id, String groupId, String remark) {
		
		this.id = id;
		this.groupId = groupId;
		this.remark = remark;
		setMethod(2);
		setAbsoluteURI(ApiUrls.joinGroupUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("groupId", groupId));
		// remark goes out even when it is null or empty.
		params.add(new BasicNameValuePair("remark", remark));
		return params;
	}
}
