/*
 * Registers either a third-party account or a phone-and-password account at the registration URL,
 * and decodes the returned User. The parameter set is chosen from the User passed to the
 * constructor, whose fields are read only when getPostParams runs. A null address throws at the
 * first comparison.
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
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class UserLoginRequest extends ApiRequest {

	private User user;

	public UserLoginRequest(User user) {
		this.user = user;
		setMethod(2);
		setAbsoluteURI(ApiUrls.registerUrl);
	}

	@Override
	public final Response createResponse() {
		return new ObjectResponse<User>(User.class);
	}

	@Override
	public final List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// the address field carries the login type here
		if (user.getAddress().equals("loginthree")) {
			// The third-party path sends the login name as thirdPartyMark, together with nickname
			// (lowercase key), gender and picUrl, but no password.
			params.add(new BasicNameValuePair("userType", "2"));
			params.add(new BasicNameValuePair("loginType", user.getAddress()));
			params.add(new BasicNameValuePair("thirdPartyMark", user
					.getLoginName()));
			params.add(new BasicNameValuePair("nickname", user.getNickName()));
			params.add(new BasicNameValuePair("gender", user.getGender() + ""));
			params.add(new BasicNameValuePair("picUrl", user.getPicUrl()));
		} else if (user.getAddress().equals("loginsystem")) {
			// The system path sends the login name as phone along with the password. If the
			// address matches neither string, no branch runs and an empty list is returned.
			params.add(new BasicNameValuePair("loginType", user.getAddress()));
			params.add(new BasicNameValuePair("phone", user.getLoginName()));
			params.add(new BasicNameValuePair("password", user.getPassword()));
			params.add(new BasicNameValuePair("nickname", user.getNickName()));
			params.add(new BasicNameValuePair("userType", "2"));
		}
		return params;
	}

}
