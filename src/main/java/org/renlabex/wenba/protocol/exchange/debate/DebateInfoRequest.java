/*
 * Describes a paged fetch of the debate list, answered as a ListResponse of DebateInfo items.
 */
package org.renlabex.wenba.protocol.exchange.debate;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class DebateInfoRequest extends ApiRequest {

	public DebateInfoRequest(int pageSize, int pageOffset) {
		super();
		setMethod(1);
		// Offset comes before size in the query, so pageSize 20 and pageOffset 40 append
		// ?pageOffset=40&pageSize=20 to the base URL.
		setAbsoluteURI(ApiUrls.getDebateinfoListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<DebateInfo>(DebateInfo.class);
	}

}
