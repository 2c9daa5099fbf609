/*
 * Fetches one page of the general reading-record list. It shares the ReadInfo item type with the
 * mine-list request but uses a different base URL.
 */
package org.renlabex.wenba.protocol.exchange.readinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * <p><b>阅读录列表请求</b>
 * 
 *
 */
public final class ReadInfoOffsetRequest extends ApiRequest {

	/**
	 * <p>构造函数
	 * 
	 * @param pageSize
	 * 			 请求的条目个数
	 * @param pageOffset
	 * 			 请求的条目偏移量
	 */
	public ReadInfoOffsetRequest(int pageSize, int pageOffset) {
		super();
		setMethod(1);
		// The query is opened with ?, so the base URL must not already carry its own query string.
		setAbsoluteURI(ApiUrls.getReadinfoListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<ReadInfo>(ReadInfo.class);
	}

}
