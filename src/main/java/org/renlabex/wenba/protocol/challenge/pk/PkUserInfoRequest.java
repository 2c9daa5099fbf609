/*
 * Describes a GET with no arguments to the user pk info URL, whose reply is read as one PkUserInfo
 * object.
 */
package org.renlabex.wenba.protocol.challenge.pk;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PkUserInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class PkUserInfoRequest extends ApiRequest {

	public PkUserInfoRequest() {
		// 1 = GET
		setMethod(1);
		// Unlike PkInfoRequest, this targets the per-user pk URL. Both read a single object.
		setAbsoluteURI(ApiUrls.getUserPkinfoUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<PkUserInfo>(PkUserInfo.class);
	}
}
