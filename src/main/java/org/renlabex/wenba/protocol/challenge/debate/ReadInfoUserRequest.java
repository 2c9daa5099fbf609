/*
 * Describes a GET with no arguments to the user debate rank detail URL, whose reply is read as one
 * ReadInfoUserInfo object.
 */
package org.renlabex.wenba.protocol.challenge.debate;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class ReadInfoUserRequest extends ApiRequest {

	public ReadInfoUserRequest() {
		// 1 = GET
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserDebateRankDetailUrl);
	}

	@Override
	public Response createResponse() {
		// A single object, not a list, is expected from this URL.
		return new ObjectResponse<ReadInfoUserInfo>(ReadInfoUserInfo.class);
	}

}
