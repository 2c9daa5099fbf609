/*
 * Describes a paged GET for the debate-wrong list, whose reply is read as a list of
 * DebateWrongInfo.
 */
package org.renlabex.wenba.protocol.challenge.debatewrong;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class DebateWrongListRequest extends ApiRequest {

	public DebateWrongListRequest(int pageSize, int pageOffset) {
		
		// 1 = GET
		setMethod(1);
		// With pageSize 10 and pageOffset 0, the URL gains ?pageOffset=0&pageSize=10. The
		// constructor's first argument is the size.
		setAbsoluteURI(ApiUrls.getDebatewrongListUrl + "?pageOffset=" + pageOffset + "&pageSize="
				+ pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<DebateWrongInfo>(DebateWrongInfo.class);
	}
}
