/*
 * Changes a known user's password given the user id and old password. The constructor keeps the
 * values in fields and targets the update URL with method code 2. They become form pairs only when
 * getPostParams runs, and the reply is handled by an EmptyResponse.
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

public final class ChangePasswordRequest extends ApiRequest {

	private String userId;
	private String oldPassword;
	private String newPassword;

	public ChangePasswordRequest(String userId, String oldPassword,
			String newPassword) {
		this.userId = userId;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
		setMethod(2);
		setAbsoluteURI(ApiUrls.updUserPwdUrl);
	}

	@Override
	public final Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public final List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The user id travels under the key "id". newPassword is sent a second time as confirmPwd
		// below, so the two values can never disagree.
		params.add(new BasicNameValuePair("id", userId));
		params.add(new BasicNameValuePair("oldPassword", oldPassword));
		params.add(new BasicNameValuePair("newPassword", newPassword));
		params.add(new BasicNameValuePair("confirmPwd", newPassword));
		return params;
	}

}
