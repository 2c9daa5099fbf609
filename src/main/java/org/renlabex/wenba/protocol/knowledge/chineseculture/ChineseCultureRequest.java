/*
 * Requests a page of Chinese-culture entries for one knowledge level. The constructor builds the
 * complete query URL, and createResponse decodes the reply as a list of KnowledgeChineseCulture.
 */
package org.renlabex.wenba.protocol.knowledge.chineseculture;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 批量获取国学信息请求API
 */
public final class ChineseCultureRequest extends ApiRequest {

	public ChineseCultureRequest(int size, int page, String scope) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		sb.append(ApiUrls.getChineseCultureListUrl);
		// The scope argument is what fills knowledgeLevel. For example, size 15, page 0, scope "2"
		// gives ?knowledgeLevel=2&pageOffset=0&pageSize=15.
		sb.append("?knowledgeLevel=").append(scope);
		sb.append("&pageOffset=").append(page);
		sb.append("&pageSize=").append(size);
		setAbsoluteURI(sb.toString());
	}

	@Override
	public final Response createResponse() {
		return new ListResponse<KnowledgeChineseCulture>(
				KnowledgeChineseCulture.class);
	}

}
