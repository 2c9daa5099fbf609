/*
 * Requests one page of reminder content for a user and recite type. The reply is parsed as a list
 * of MustReciteInfo.
 */
package org.renlabex.wenba.protocol.remind;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * "pageSize":"",//每页的数量 
 * "pageOffset":"",//页码 
 * "userId":"",//用户ID
 * "reciteType":"",//类型
 * 
 * 必备古诗文提醒列表
 * 
 * 
 */
public final class MustReciteReciteListRequest extends ApiRequest {

	public MustReciteReciteListRequest(int pageSize, int pageOffset,
			String userId, String reciteType) {
		setMethod(1);
		// The URL is identical in form to the other reminder requests: pageSize, pageOffset,
		// userId and reciteType, appended unencoded in that order.
		setAbsoluteURI(ApiUrls.getRemindContentListUrl + "?" + "pageSize="
				+ pageSize + "&pageOffset=" + pageOffset + "&" + "userId="
				+ userId + "&reciteType=" + reciteType);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<MustReciteInfo>(MustReciteInfo.class);
	}

}
