package org.renlabex.wenba.protocol.luck;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;

/**
 * 抽奖（用户取自会话），返回抽中的奖池明细
 * 
 */
public final class LuckDrawRequest extends ApiRequest {

	public LuckDrawRequest() {
		super();
		setMethod(1);
		setAbsoluteURI(ApiUrls.addLuckDrawUrl);
	}

	@Override
	public Response createResponse() {
		return new LuckDrawResponse();
	}

}
