/*
 * Describes a paged GET that reads a list of DebateInfo from the debate supporter list URL.
 */
package org.renlabex.wenba.protocol.challenge.debate;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class DebateListRequest extends ApiRequest {

	public DebateListRequest(int pageSize, int pageOffset) {

		// 1 = GET
		setMethod(1);
		// As in the other list calls, pageOffset comes first in the query, although the
		// constructor takes pageSize first.
		setAbsoluteURI(ApiUrls.getUserDebateSupporterListUrl + "?pageOffset=" + pageOffset + "&pageSize="
				+ pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<DebateInfo>(DebateInfo.class);
	}
}
