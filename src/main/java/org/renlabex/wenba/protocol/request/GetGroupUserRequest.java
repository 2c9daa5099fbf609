/*
 * Puts id, groupId and userId into the query string for ApiUrls.delGroupUserUrl with method code
 * 1. The values are concatenated as given, and the reply is read as an EmptyResponse.
 */
package org.renlabex.wenba.protocol.request;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 踢人
 *
 */
public final class GetGroupUserRequest extends ApiRequest {
	
	public GetGroupUserRequest( String id, String groupId, String userId) {
		
		setMethod(1);
		setAbsoluteURI(ApiUrls.delGroupUserUrl + "?" + "id=" + id + "&groupId=" + groupId + "&userId=" + userId);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
}
