/*
 * Checks an SMS validation code by putting phone, sms type and code in the query string; the reply
 * is handled by an EmptyResponse.
 */
package org.renlabex.wenba.protocol.user3;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class ValidateSmsCodeRequest extends ApiRequest {

	public ValidateSmsCodeRequest(String phone, int smsType, String validCode) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		// smsType is appended as a decimal integer. For example, smsType 2 and code "8765" add
		// &smsType=2&validCode=8765 after the phone parameter.
		String url = sb.append(ApiUrls.validSmsUrl).append("?phone=")
				.append(phone).append("&smsType=").append(smsType)
				.append("&validCode=").append(validCode).toString();
		setAbsoluteURI(url);
	}

	@Override
	public final Response createResponse() {
		return new EmptyResponse();
	}
}
