/*
 * Asks for an SMS code to be sent to a phone number for a given sms type. The whole request is a
 * query URL, including a sign parameter made from an MD5 digest, and the reply is handled by an
 * EmptyResponse.
 */
package org.renlabex.wenba.protocol.user3;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.util.Md5Utils;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class SmsCodeRequest extends ApiRequest {

	public SmsCodeRequest(String phone, int type) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		// request signature: MD5 of the phone number followed by a shared salt
		String sign = Md5Utils.MD5Encode(new StringBuilder(String.valueOf(phone))
				.append("YOUR_SMS_SIGN_SALT").toString());
		// The sign is computed from the same phone text that goes into the query. String.valueOf
		// turns a null phone into "null", which matches what StringBuilder appends for the phone
		// parameter.
		String url = sb.append(ApiUrls.sendSmsUrl).append("?phone=")
				.append(phone).append("&smsType=").append(type)
				.append("&sign=").append(sign).toString();
		setAbsoluteURI(url);
	}

	@Override
	public final Response createResponse() {
		return new EmptyResponse();
	}
}
