/*
 * Sends id and groupId in the query string to ApiUrls.delGroupUrl with method code 1 and expects
 * no payload back, so createResponse yields an EmptyResponse.
 */
package org.renlabex.wenba.protocol.request;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 删除圈子内容
 *
 */
public final class GetGroupSubItemRequest extends ApiRequest {
	
	public GetGroupSubItemRequest( String id, String groupId) {
		
		setMethod(1);
		setAbsoluteURI(ApiUrls.delGroupUrl + "?" + "id=" + id + "&groupId=" + groupId );
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
}
