/*
 * Fetches writing rank details as one object from a fixed URL. The reply is parsed into
 * ReadInfoUserInfo, the same type the reading rank request uses.
 */
package org.renlabex.wenba.protocol.exchange.writinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * <p><b>习作排行信息请求</b>
 * 
 *
 */
public final class WritInfoUserInfoRequest extends ApiRequest {

	/**
	 * <p>构造函数
	 */
	public WritInfoUserInfoRequest() {
		super();
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserWritRankDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<ReadInfoUserInfo>(ReadInfoUserInfo.class);
	}

}
