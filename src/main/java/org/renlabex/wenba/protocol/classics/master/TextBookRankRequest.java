/*
 * Fetches the textbook ranking for one semester. The reply is parsed as a single TextBookRank
 * object rather than a list, using the master-classics ranked-list URL.
 */
package org.renlabex.wenba.protocol.classics.master;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 课本排行
 * 
 * 
 */
public final class TextBookRankRequest extends ApiRequest {

	public TextBookRankRequest(String semester) {
		setMethod(1);
		// semester is the only query parameter and is appended unencoded, so semester "2" gives
		// ?semester=2.
		setAbsoluteURI(ApiUrls.getMasterClassicsRankedListUrl + "?"
				+ "semester=" + semester);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<TextBookRank>(
				TextBookRank.class);
	}

}
