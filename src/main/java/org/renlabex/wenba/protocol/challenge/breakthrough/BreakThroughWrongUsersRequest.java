/*
 * Describes a GET with no arguments to the user breakthrough detail URL. Its reply is read as one
 * BreakThroughOrDebateWrongUserInfo object, the same type DebateWrongUsersRequest reads.
 */
package org.renlabex.wenba.protocol.challenge.breakthrough;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class BreakThroughWrongUsersRequest extends ApiRequest {

	public BreakThroughWrongUsersRequest() {
		
		// 1 = GET
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserBreakthroughDetailUrl);
	}

	@Override
	public Response createResponse() {
		// One object is expected rather than a list, so ObjectResponse is used instead of
		// ListResponse.
		return new ObjectResponse<BreakThroughOrDebateWrongUserInfo>(
				BreakThroughOrDebateWrongUserInfo.class);
	}
}
