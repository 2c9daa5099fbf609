/*
 * Sends a user's editable profile to the update endpoint. The constructor keeps the User
 * reference, and getPostParams reads its fields at call time. Edits made to that object after
 * construction but before the params are built are therefore included. The reply is handled by an
 * EmptyResponse.
 */
package org.renlabex.wenba.protocol.user3;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class UpdateUserRequest extends ApiRequest {

	private User user;

	public UpdateUserRequest(User user) {
		this.user = user;
		setMethod(2);
		setAbsoluteURI(ApiUrls.updUserInfoUrl);
	}

	@Override
	public final Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public final List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// id is read straight from the field while the rest use getters. The user reference must
		// be non-null by this point, or this line throws.
		params.add(new BasicNameValuePair("id", user.id));
		params.add(new BasicNameValuePair("nickName", user.getNickName()));
		params.add(new BasicNameValuePair("realName", user.getRealName()));
		params.add(new BasicNameValuePair("email", user.getEmail()));
		// Concatenating with "" turns the gender value into its text form; for example, 1 becomes
		// "1".
		params.add(new BasicNameValuePair("gender", user.getGender() + ""));
		params.add(new BasicNameValuePair("birthday", user.getBirthday()));
		params.add(new BasicNameValuePair("provinceId", user.getProvinceId()));
		params.add(new BasicNameValuePair("cityId", user.getCityId()));
		params.add(new BasicNameValuePair("address", user.getAddress()));
		return params;
	}

}
