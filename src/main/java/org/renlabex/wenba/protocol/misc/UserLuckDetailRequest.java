/*
 * Fetches luck details from a fixed URL with no parameters and parses the reply into a single
 * UserLuckDetail object, so every instance issues the same request.
 */
package org.renlabex.wenba.protocol.misc;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserLuckDetail;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class UserLuckDetailRequest extends ApiRequest {

	public UserLuckDetailRequest() {
		super();
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserLuckDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<UserLuckDetail>(UserLuckDetail.class);
	}

}
