/*
 * Fetches one page of comments for a piazza entry, with every parameter in the query string, and
 * parses the reply as a list of PiazzaInfoComment.
 */
package org.renlabex.wenba.protocol.piazza;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class PiazzaCommentListRequest extends ApiRequest {

	public PiazzaCommentListRequest(String piazzaId, int pageOffset,
			int pageSize) {
		setMethod(1);
		// Values are appended unencoded, so piazzaId must already be fit for a query string. For
		// example, id 7, offset 0 and size 20 give ?piazzaId=7&pageOffset=0&pageSize=20.
		setAbsoluteURI(ApiUrls.getPiazzainfoCommentListUrl + "?piazzaId=" + piazzaId
				+ "&pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<PiazzaInfoComment>(PiazzaInfoComment.class);
	}
}
