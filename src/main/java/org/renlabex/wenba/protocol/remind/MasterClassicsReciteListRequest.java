/*
 * Requests one page of reminder content for a user and recite type. The reply is parsed as a list
 * of MasterClassicsInfo.
 */
package org.renlabex.wenba.protocol.remind;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * "pageSize":"",//每页的数量 
 * "pageOffset":"",//页码 
 * "userId":"",//用户ID
 * "reciteType":"",//类型
 * 
 * 备考经典提醒列表
 * 
 * 
 */
public final class MasterClassicsReciteListRequest extends ApiRequest {

	public MasterClassicsReciteListRequest(int pageSize, int pageOffset,
			String userId, String reciteType) {
		setMethod(1);
		// The same endpoint and identical query layout are used by MustReciteReciteListRequest and
		// TextBookKnowledgeReciteListRequest. For the same arguments the URLs match, so the
		// reciteType value and the response type chosen in createResponse are what tell them
		// apart.
		setAbsoluteURI(ApiUrls.getRemindContentListUrl + "?" + "pageSize="
				+ pageSize + "&pageOffset=" + pageOffset + "&" + "userId="
				+ userId + "&reciteType=" + reciteType);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<MasterClassicsInfo>(MasterClassicsInfo.class);
	}

}
