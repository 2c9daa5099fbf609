/*
 * Sends id and two int settings as query parameters to ApiUrls.updUserAuthUrl and parses the reply
 * with EmptyResponse.
 */
package org.renlabex.wenba.protocol.user2;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

final public class SetAuthRequest extends ApiRequest {

	public SetAuthRequest(String id,int friendAuth,int searchAuth) {
		super();
		
		setMethod(1);
		// The ints are written as decimal text, so a friendAuth of 1 and a searchAuth of 0 give
		// &friendAuth=1&searchAuth=0.
		setAbsoluteURI(ApiUrls.updUserAuthUrl + "?id=" + id + "&friendAuth=" + friendAuth + "&searchAuth=" + searchAuth);
	}
	
	@Override
	final public Response createResponse() {
		return new EmptyResponse();
	}

}
