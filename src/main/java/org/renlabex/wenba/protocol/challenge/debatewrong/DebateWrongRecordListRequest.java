/*
 * Describes a paged GET against the error book list URL. It reads the same DebateWrongInfo list
 * type as DebateWrongListRequest, and only the base URL differs.
 */
package org.renlabex.wenba.protocol.challenge.debatewrong;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class DebateWrongRecordListRequest extends ApiRequest {

	public DebateWrongRecordListRequest(int pageSize, int pageOffset) {

		// 1 = GET
		setMethod(1);
		// The query is built the same way, with the offset before the size.
		setAbsoluteURI(ApiUrls.getErrorBookListUrl + "?pageOffset=" + pageOffset + "&pageSize="
				+ pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<DebateWrongInfo>(DebateWrongInfo.class);
	}
}
