/*
 * Resets a password using an SMS validation code. The constructor only stores the three values and
 * targets the reset URL with method code 2. getPostParams later turns the stored values into form
 * pairs, and the reply is handled by an EmptyResponse. Since the fields are read only at that
 * point, they carry whatever was passed in, including null.
 */
package org.renlabex.wenba.protocol.user3;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class ChangePasswordByCodeRequest extends ApiRequest {

	private String phone;
	private String validCode;
	private String newPassword;

	public ChangePasswordByCodeRequest(String phone, String validCode,
			String newPassword) {
		this.phone = phone;
		this.validCode = validCode;
		this.newPassword = newPassword;
		setMethod(2);
		setAbsoluteURI(ApiUrls.resetPwdUrl);
	}

	@Override
	public final Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public final List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("phone", phone));
		params.add(new BasicNameValuePair("validCode", validCode));
		params.add(new BasicNameValuePair("newPassword", newPassword));
		// The same newPassword fills both newPassword and confirmPwd. The confirmation therefore
		// always matches, and callers supply the new password only once.
		params.add(new BasicNameValuePair("confirmPwd", newPassword));
		return params;
	}
}
