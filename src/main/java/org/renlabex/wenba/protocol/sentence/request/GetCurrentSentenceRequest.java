package org.renlabex.wenba.protocol.sentence.request;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 获取当前（今天）的造句题目
 */
public final class GetCurrentSentenceRequest extends ApiRequest {

	public GetCurrentSentenceRequest() {
		// 1 = GET
		setMethod(1);
		setAbsoluteURI(ApiUrls.getSentenceInfoUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<SentenceInfo>(SentenceInfo.class);
	}
}
