/*
 * Fetches the must-recite textbook ranking for one semester, parsed as a single TextBookRank
 * object.
 */
package org.renlabex.wenba.protocol.classics.recite;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 课本排行
 * 
 */
public final class TextBookRankSemesterRequest extends ApiRequest {

	public TextBookRankSemesterRequest(String semester) {
		setMethod(1);
		// This differs from TextBookRankRequest only in its base URL. Both build ?semester= and
		// share the TextBookRank response type.
		setAbsoluteURI(ApiUrls.getMustreciteRankedListUrl + "?"
				+ "semester=" + semester);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<TextBookRank>(
				TextBookRank.class);
	}

}
