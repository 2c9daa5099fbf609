/*
 * Describes a paged GET for the breakthrough list, whose reply is read as a list of
 * BreakThroughInfo.
 */
package org.renlabex.wenba.protocol.challenge.breakthrough;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class BreakThroughListRequest extends ApiRequest {

	public BreakThroughListRequest(int pageSize,
			int pageOffset) {

		// 1 = GET
		setMethod(1);
		// Paging goes in the query string with the offset first: pageSize 20 and pageOffset 40
		// append ?pageOffset=40&pageSize=20 to the base URL.
		setAbsoluteURI(ApiUrls.getBreakThroughListUrl + "?pageOffset=" + pageOffset + "&pageSize="
				+ pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<BreakThroughInfo>(BreakThroughInfo.class);
	}
}
