/*
 * Logs a user in, either with phone and password or with a third-party mark, choosing the path
 * from the loginType string. Credentials are not passed in but read from the RequestManager
 * singleton when getPostParams runs, so they must be stored there first. The reply is decoded as a
 * single User.
 */
package org.renlabex.wenba.protocol.user3;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 登录请求API（系统账号或第三方账号）
 */
public final class LoginRequest extends ApiRequest {

	private String loginType;

	public LoginRequest(String loginType) {
		this.loginType = loginType;
		setMethod(2);
		setAutoRequest(true);
		setAbsoluteURI(ApiUrls.loginUrl);
	}

	@Override
	public final Response createResponse() {
		return new ObjectResponse<User>(User.class);
	}

	@Override
	public final List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Only the exact string "loginsystem" takes the phone-and-password path. Every other value
		// takes the else branch, and a null loginType throws here.
		if (loginType.equals("loginsystem")) {
			params.add(new BasicNameValuePair("phone", RequestManager
					.getInstance().getUserName().trim()));
			params.add(new BasicNameValuePair("password", RequestManager
					.getInstance().getPassword()));
			params.add(new BasicNameValuePair("userType", "2"));
			params.add(new BasicNameValuePair("loginType", loginType));
		} else {
			// The stored user name is trimmed and sent as the third-party mark; this path sends no
			// password.
			params.add(new BasicNameValuePair("thirdPartyMark", RequestManager
					.getInstance().getUserName().trim()));
			params.add(new BasicNameValuePair("loginType", loginType));
			params.add(new BasicNameValuePair("userType", "2"));
		}
		return params;
	}

}
