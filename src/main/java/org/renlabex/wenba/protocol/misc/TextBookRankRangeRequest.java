/*
 * Fetches one page of rankings bounded by a begin time and an end time. The reply is a single
 * TextBookRank object rather than a list.
 */
package org.renlabex.wenba.protocol.misc;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class TextBookRankRangeRequest extends ApiRequest {

	public TextBookRankRangeRequest(int pageSize, int pageOffset, String beginTime, String endTime) {
		super();
		setMethod(1);
		// Unlike the list requests, pageSize comes first here. Both time strings are appended
		// unchanged, in whatever format the caller passes.
		setAbsoluteURI(ApiUrls.getRankedListUrl + "?pageSize=" + pageSize + "&pageOffset="+ pageOffset+ "&beginTime=" + beginTime + "&endTime=" + endTime );
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<TextBookRank>(TextBookRank.class);
	}

}
