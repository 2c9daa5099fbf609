/*
 * Fetches reading rank details as a single ReadInfoUserInfo object rather than a list. The
 * constructor takes no arguments, so every instance targets the same fixed URL.
 */
package org.renlabex.wenba.protocol.exchange.readinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * <p><b>阅读排名信息请求</b>
 * 
 *
 */
public final class ReadInfoUserInfoRequest extends ApiRequest {
	
	/**
	 * <p>构造函数
	 */
	public ReadInfoUserInfoRequest() {
		super();
		setMethod(1);
		setAbsoluteURI(ApiUrls.getUserReadRankDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<ReadInfoUserInfo>(ReadInfoUserInfo.class);
	}

}
