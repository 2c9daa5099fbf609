/*
 * Fetches one page from the mine writing-list URL without sending a user id, and parses the items
 * as WritInfo inside a ListResponse.
 */
package org.renlabex.wenba.protocol.exchange.writinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * <p><b>我的习作列表请求</b>
 * 
 *
 */
public final class WritInfoListRequest extends ApiRequest {

	/**
	 * <p>构造函数
	 * 
	 * @param pageSize
	 * 			 请求的条目个数
	 * @param pageOffset
	 * 			 请求的条目偏移量
	 */
	public WritInfoListRequest(int pageSize, int pageOffset) {
		super();
		setMethod(1);
		// Only paging is sent, so pageOffset 0 with pageSize 15 appends ?pageOffset=0&pageSize=15.
		setAbsoluteURI(ApiUrls.getMineWritinfoListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<WritInfo>(WritInfo.class);
	}

}
