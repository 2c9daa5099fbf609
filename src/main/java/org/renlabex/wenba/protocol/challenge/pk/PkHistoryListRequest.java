/*
 * Describes a paged GET for past pk records, whose reply is read as a list of PkHistoryInfo.
 */
package org.renlabex.wenba.protocol.challenge.pk;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PkHistoryInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class PkHistoryListRequest extends ApiRequest {

	public PkHistoryListRequest(int pageSize, int pageOffset) {
		
		// 1 = GET
		setMethod(1);
		// pageOffset is placed before pageSize in the query, the reverse of the constructor's
		// argument order.
		setAbsoluteURI(ApiUrls.getHistoryPkListUrl + "?pageOffset=" + pageOffset + "&pageSize="
				+ pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<PkHistoryInfo>(PkHistoryInfo.class);
	}
}
