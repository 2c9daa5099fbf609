/*
 * Describes a GET with no arguments to the pk info URL, whose reply is read as a single PkInfo
 * object.
 */
package org.renlabex.wenba.protocol.challenge.pk;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PkInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class PkInfoRequest extends ApiRequest {

	public PkInfoRequest() {
		// 1 = GET
		setMethod(1);
		setAbsoluteURI(ApiUrls.getPkinfoUrl);
	}

	@Override
	public Response createResponse() {
		// ObjectResponse is given the class, so the reply is typed as PkInfo.
		return new ObjectResponse<PkInfo>(PkInfo.class);
	}
}
