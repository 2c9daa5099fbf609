/*
 * Asks for the Chinese-culture classification list. The URL has no query parameters, so every
 * instance sends an identical request, and createResponse decodes the reply as a list of
 * KnowledgeChineseCultureClassification. Because nothing varies, any paging or filtering would
 * have to be added to this constructor.
 */
package org.renlabex.wenba.protocol.knowledge.chineseculture;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 获取国学分类列表请求API
 */
public final class ChineseCultureClassificationRequest extends ApiRequest {

	public ChineseCultureClassificationRequest() {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getChineseCultureClassificationListUrl);
	}

	@Override
	public final Response createResponse() {
		return new ListResponse<KnowledgeChineseCultureClassification>(
				KnowledgeChineseCultureClassification.class);
	}

}
