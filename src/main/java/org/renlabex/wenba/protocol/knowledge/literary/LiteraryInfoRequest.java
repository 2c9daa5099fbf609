/*
 * Requests a page of literary works filtered by type, name and knowledge level, encoding all five
 * arguments in the query URL. createResponse decodes the reply as a list of KnowledgeLiteraryInfo.
 */
package org.renlabex.wenba.protocol.knowledge.literary;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeLiteraryInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class LiteraryInfoRequest extends ApiRequest {

	public LiteraryInfoRequest(int size, int page, String id, String type,
			String scope) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		sb.append(ApiUrls.getLiteraryListUrl);
		// Argument names differ from the query keys: id fills literaryType, type fills
		// literaryName and scope fills knowledgeLevel. Reordering these appends would send values
		// under the wrong keys.
		sb.append("?literaryType=").append(id);
		sb.append("&literaryName=").append(type);
		sb.append("&knowledgeLevel=").append(scope);
		sb.append("&pageOffset=").append(page);
		sb.append("&pageSize=").append(size);
		setAbsoluteURI(sb.toString());
	}

	@Override
	public final Response createResponse() {
		return new ListResponse<KnowledgeLiteraryInfo>(
				KnowledgeLiteraryInfo.class);
	}
}
