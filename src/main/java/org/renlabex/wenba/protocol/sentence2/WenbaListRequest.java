/*
 * Requests one page of sentence groups for a level id. The reply is parsed as a list of WenbaInfo.
 */
package org.renlabex.wenba.protocol.sentence2;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 句酷经典句篇列表
 * 
 * 
 */
public final class WenbaListRequest extends ApiRequest {

	/**
	 * leverId is sent under that exact name. Arguments arrive as leverId, pageOffset, pageSize,
	 * and the query keeps that same order.
	 */
	public WenbaListRequest(String leverId, int pageOffset, int pageSize) {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getSentenceGroupListUrl + "?leverId=" + leverId
				+ "&pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<WenbaInfo>(WenbaInfo.class);
	}

}
