package org.renlabex.wenba.protocol.worship;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;

/**
 * "pageSize":"",//每页的数量 
 * "pageOffset":"",//页码 
 * "wenbaId":"",//文霸ID
 * "userId":"",//用户ID
 * "keyNumber":"",//钥匙数
 * 
 * 膜拜文霸内容列表
 * 
 */
public final class WorshipWenbaContentRequest extends ApiRequest {
	private int pageSize;

	public WorshipWenbaContentRequest(int pageSize, int pageOffset,
			String wenbaId, String userId, String keyNumber) {
		this.pageSize = pageSize;
		setMethod(1);
		setAbsoluteURI(ApiUrls.getWorshipWenbaContentListUrl + "?pageSize="
				+ pageSize + "&pageOffset=" + pageOffset + "&wenbaId="
				+ wenbaId + "&userId=" + userId + "&keyNumber=" + keyNumber);
	}

	@Override
	public Response createResponse() {
		return new WorshipWenbaContentResponse(pageSize);
	}

}
