/*
 * Fetches one page of the overall ranking without a time range. Like the ranged request, the reply
 * is parsed into a single TextBookRank object.
 */
package org.renlabex.wenba.protocol.misc;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class TextBookRankRequest extends ApiRequest {

	public TextBookRankRequest(int pageSize, int pageOffset) {
		super();
		setMethod(1);
		// pageSize 10 and pageOffset 0 give ?pageSize=10&pageOffset=0.
		setAbsoluteURI(ApiUrls.getTotalRankedListUrl + "?pageSize=" + pageSize + "&pageOffset=" + pageOffset);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<TextBookRank>(TextBookRank.class);
	}

}
