/*
 * Fetches the list behind the home-function URL. No parameters are sent, and the reply is parsed
 * as a ListResponse of AppHomeFunction.
 */
package org.renlabex.wenba.protocol.misc;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.AppHomeFunction;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class AppHomeRequest extends ApiRequest {

	public AppHomeRequest() {
		super();
		setMethod(1);
		setAbsoluteURI(ApiUrls.getHomeFunctionListUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<AppHomeFunction>(AppHomeFunction.class);
	}

}
