/*
 * Requests one page of textbook reminder content for a user and recite type. The reply is parsed
 * as a list of TextBookKnowledge.
 */
package org.renlabex.wenba.protocol.remind;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * "pageSize":"",//每页的数量 
 * "pageOffset":"",//页码 
 * "userId":"",//用户ID
 * "reciteType":"",//类型
 * 
 * 教材同步提醒
 * 
 * 
 */
public final class TextBookKnowledgeReciteListRequest extends ApiRequest {

	public TextBookKnowledgeReciteListRequest(int pageSize, int pageOffset,
			String userId, String reciteType) {
		setMethod(1);
		// The same endpoint is shared with the other reminder requests. For example, pageSize 10,
		// pageOffset 0, userId "u1" and reciteType "2" give
		// ?pageSize=10&pageOffset=0&userId=u1&reciteType=2.
		setAbsoluteURI(ApiUrls.getRemindContentListUrl + "?" + "pageSize="
				+ pageSize + "&pageOffset=" + pageOffset + "&" + "userId="
				+ userId + "&reciteType=" + reciteType);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<TextBookKnowledge>(TextBookKnowledge.class);
	}

}
