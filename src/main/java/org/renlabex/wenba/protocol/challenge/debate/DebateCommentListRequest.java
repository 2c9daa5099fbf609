/*
 * Describes a paged GET for the comments under one debate, whose reply is read as a list of
 * DebateInfoUserComment.
 */
package org.renlabex.wenba.protocol.challenge.debate;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class DebateCommentListRequest extends ApiRequest {

	public DebateCommentListRequest(int pageSize, int pageOffset,
			String debateId) {
		// 1 = GET
		setMethod(1);
		// The query order is pageOffset, pageSize, debateId. debateId is joined in as given, so a
		// null id yields the text "debateId=null".
		setAbsoluteURI(ApiUrls.getUserDebateCommentListUrl + "?pageOffset=" + pageOffset + "&pageSize="
				+ pageSize + "&debateId=" + debateId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<DebateInfoUserComment>(
				DebateInfoUserComment.class);
	}

}
