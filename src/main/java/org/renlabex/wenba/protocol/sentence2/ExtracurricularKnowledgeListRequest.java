/*
 * Requests one page of extracurricular knowledge entries for a group id. The reply is parsed as a
 * list of ExtracurricularKnowledge.
 */
package org.renlabex.wenba.protocol.sentence2;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 句酷课外知识内容列表
 * 
 * 
 */
public final class ExtracurricularKnowledgeListRequest extends ApiRequest {

	/**
	 * The argument order is pageOffset then pageSize, the reverse of most list requests here. In
	 * the query, groupId comes first under the name extracurricularKnowledgeGroupId.
	 */
	public ExtracurricularKnowledgeListRequest(int pageOffset, int pageSize,
			String groupId) {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getExtracurricularContentListUrl
				+ "?extracurricularKnowledgeGroupId=" + groupId
				+ "&pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<ExtracurricularKnowledge>(
				ExtracurricularKnowledge.class);
	}

}
