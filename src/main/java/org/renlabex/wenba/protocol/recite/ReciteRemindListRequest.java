package org.renlabex.wenba.protocol.recite;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * "pageSize":"",//每页的数量 
 * "pageOffset":"",//页码 
 * "userId":"",//用户ID
 * "reciteType":"",//类型
 * "itemId":"",//内容ID
 * 
 * 我的背诵列表（某一内容的背诵记录）
 * 
 */
public final class ReciteRemindListRequest extends ApiRequest {

	public ReciteRemindListRequest(int pageSize, int pageOffset,
			String userId, String reciteType, String itemId) {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getMineReciteListUrl + "?" + "pageSize="
				+ pageSize + "&pageOffset=" + pageOffset + "&" + "userId="
				+ userId + "&reciteType=" + reciteType + "&itemId=" + itemId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<RemindInfo>(RemindInfo.class);
	}

}
