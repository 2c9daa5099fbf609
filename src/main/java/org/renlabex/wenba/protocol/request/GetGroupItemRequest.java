/*
 * Sends id and groupId as query parameters to ApiUrls.exitGroupUrl with method code 1; the reply
 * carries no data to read, so an EmptyResponse is returned.
 */
package org.renlabex.wenba.protocol.request;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 退圈
 *
 */
public final class GetGroupItemRequest extends ApiRequest {
	
	public GetGroupItemRequest( String id, String groupId) {
		
		setMethod(1);
		setAbsoluteURI(ApiUrls.exitGroupUrl + "?" + "id=" + id + "&groupId=" + groupId);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
}
