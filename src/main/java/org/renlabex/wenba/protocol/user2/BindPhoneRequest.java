/*
 * Sends id and phone as query parameters to ApiUrls.updUserPhoneUrl and parses the reply with
 * EmptyResponse.
 */
package org.renlabex.wenba.protocol.user2;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

final public class BindPhoneRequest extends ApiRequest{
	public BindPhoneRequest(String id, String phone){
		super();

		this.setMethod(1);
		// Both values are joined as text, id first and then phone.
		this.setAbsoluteURI(ApiUrls.updUserPhoneUrl
				+ "?id=" + id
				+ "&phone=" + phone);
		
	}

	@Override
	final public Response createResponse() {
		return new EmptyResponse();
	}
}
