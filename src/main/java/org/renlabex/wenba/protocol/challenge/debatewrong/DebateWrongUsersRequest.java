/*
 * Describes a GET with no arguments to the user debate-wrong detail URL. It reads one
 * BreakThroughOrDebateWrongUserInfo object, the type BreakThroughWrongUsersRequest also reads.
 */
package org.renlabex.wenba.protocol.challenge.debatewrong;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class DebateWrongUsersRequest extends ApiRequest {

	public DebateWrongUsersRequest() {
		
		// 1 = GET
		setMethod(1);
		// Nothing is appended to the URL, so the request carries no arguments of its own.
		setAbsoluteURI(ApiUrls.getUserDebatewrongDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<BreakThroughOrDebateWrongUserInfo>(
				BreakThroughOrDebateWrongUserInfo.class);
	}
}
