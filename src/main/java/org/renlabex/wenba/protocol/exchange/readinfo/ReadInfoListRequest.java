/*
 * Fetches one page from the mine reading-record list URL. No user id is sent, and items are parsed
 * as ReadInfo inside a ListResponse.
 */
package org.renlabex.wenba.protocol.exchange.readinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * <p><b>我的阅读录列表请求</b>
 * 
 *
 */
public final class ReadInfoListRequest extends ApiRequest {
	
	/**
	 * <p>构造函数
	 * 
	 * @param pageSize
	 * 			 请求的条目个数
	 * @param pageOffset
	 * 			 请求的条目偏移量
	 */
	public ReadInfoListRequest(int pageSize, int pageOffset) {
		super();
		setMethod(1);
		// pageSize 10 and pageOffset 0 produce ?pageOffset=0&pageSize=10 after the base URL.
		setAbsoluteURI(ApiUrls.getMineReadinfoListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<ReadInfo>(ReadInfo.class);
	}


}
