/*
 * Fetches one page of piazza entries, passing the offset, page size and user id in the query
 * string, and parses the reply as a list of PiazzaInfo.
 */
package org.renlabex.wenba.protocol.piazza;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 描述：获取社区信息列表请求
 */
public final class PiazzaInfoListRequest extends ApiRequest {

	/**
	 * The constructor takes pageSize before pageOffset, while the URL writes pageOffset first, so
	 * callers must pass the size first.
	 */
	public PiazzaInfoListRequest(int pageSize, int pageOffset, int userId) {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getPiazzainfoListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize
				+ "&userId=" + userId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<PiazzaInfo>(PiazzaInfo.class);
	}
}
