/*
 * Asks ApiUrls.getGroupListUrl for a group by id, putting the id into the query string with method
 * code 1, and parses the reply as a list of Group entities.
 */
package org.renlabex.wenba.protocol.request;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 获取群组信息ById
 *
 */
public final class GetGroupByIdRequest extends ApiRequest {
	
	public GetGroupByIdRequest(String id) {
		
		setMethod(1);
		setAbsoluteURI(ApiUrls.getGroupListUrl + "?" + "id=" + id);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<Group>(Group.class);
	}
}
