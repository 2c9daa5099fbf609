/*
 * Sends a request with no parameters to ApiUrls.getUserStudyDetailUrl and parses the reply as a
 * single UserStudyDetail object.
 */
package org.renlabex.wenba.protocol.user;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserStudyDetail;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 描述：获取用户学习详情信息请求
 */
public final class UserStudyDetailRequest extends ApiRequest {

	public UserStudyDetailRequest() {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserStudyDetailUrl);
	}

	@Override
	public Response createResponse() {
		// The reply is one object, unlike the list that UserLevelRequest reads.
		return new ObjectResponse<UserStudyDetail>(UserStudyDetail.class);
	}
}
