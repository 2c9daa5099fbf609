/*
 * Requests one page of Chinese-character classifications with no filter. The constructor writes
 * only paging into the URL, and createResponse decodes the reply as a list of
 * KnowledgeChineseCharactersClassification.
 */
package org.renlabex.wenba.protocol.knowledge.chinesecharacters;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCharactersClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class ChineseCharactersClassificationRequest extends ApiRequest {

	public ChineseCharactersClassificationRequest(int size, int page) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		// page becomes pageOffset and size becomes pageSize, so (10, 2) yields
		// ?pageOffset=2&pageSize=10. Swapping the constructor arguments would silently swap the
		// two values.
		sb.append(ApiUrls.getChineseCharactersListUrl).append("?pageOffset=")
				.append(page).append("&pageSize=").append(size);
		setAbsoluteURI(sb.toString());
	}

	@Override
	public final Response createResponse() {
		return new ListResponse<KnowledgeChineseCharactersClassification>(
				KnowledgeChineseCharactersClassification.class);
	}
}
