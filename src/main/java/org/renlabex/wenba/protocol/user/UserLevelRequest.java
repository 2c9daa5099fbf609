/*
 * Fetches the user level list from ApiUrls.getUserLevelListUrl with no parameters and parses the
 * reply as a list of UserLevel.
 */
package org.renlabex.wenba.protocol.user;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserLevel;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 
 * 描述：获取用户等级列表请求
 * 
 */
public final class UserLevelRequest extends ApiRequest {

	public UserLevelRequest() {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserLevelListUrl);
	}

	@Override
	public Response createResponse() {
		// A fresh ListResponse of UserLevel is created for each request.
		return new ListResponse<UserLevel>(UserLevel.class);
	}
}
