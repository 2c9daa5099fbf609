/*
 * Builds a paged request for belles-lettres entries at one knowledge level. The constructor fixes
 * the whole query URL up front, and createResponse has the framework parse the reply as a list of
 * KnowledgeBellesLettres.
 */
package org.renlabex.wenba.protocol.knowledge.belleslettres;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 根据知识等级批量获取美文详细信息请求API
 */
public final class BellesLettresListRequest extends ApiRequest {

	public BellesLettresListRequest(int size, int page, String level) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		// Query keys come in the order level, page, size, not the constructor's size, page order.
		// For example, size 20, page 1, level "3" gives
		// ?knowledgeLevel=3&pageOffset=1&pageSize=20.
		sb.append(ApiUrls.getBellesLettersListUrl);
		sb.append("?knowledgeLevel=").append(level);
		sb.append("&pageOffset=").append(page);
		sb.append("&pageSize=").append(size);
		setAbsoluteURI(sb.toString());
	}

	@Override
	public final Response createResponse() {
		return new ListResponse<KnowledgeBellesLettres>(
				KnowledgeBellesLettres.class);
	}

}
