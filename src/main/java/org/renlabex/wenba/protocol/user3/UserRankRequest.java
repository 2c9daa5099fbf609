/*
 * Fetches ranking info from a fixed URL with no parameters, so every instance sends an identical
 * request. The reply is decoded as a single UserRankInfo object.
 */
package org.renlabex.wenba.protocol.user3;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserRankInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 获取排行榜请求API
 */
public final class UserRankRequest extends ApiRequest {

	public UserRankRequest() {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getHomeRankedInfoUrl);
	}

	@Override
	public final Response createResponse() {
		return new ObjectResponse<UserRankInfo>(
				UserRankInfo.class);
	}

}
