/*
 * Fetches the home praise data from a fixed URL with no parameters and parses it into one
 * UserPraise object, not a list.
 */
package org.renlabex.wenba.protocol.misc;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserPraise;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class UserPraiseRequest extends ApiRequest {

	public UserPraiseRequest() {
		super();
		setMethod(1);
		setAbsoluteURI(ApiUrls.getHomePraiseUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<UserPraise>(UserPraise.class);
	}

}
