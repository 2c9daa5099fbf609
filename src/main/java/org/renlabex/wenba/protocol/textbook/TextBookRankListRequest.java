/*
 * Fetches one page of ranking data for a semester and recite type from
 * ApiUrls.getTextbookRankedListUrl. Unlike the other paged requests here, it parses the reply as
 * one TextBookRank object, not as a list.
 */
package org.renlabex.wenba.protocol.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final public class TextBookRankListRequest extends ApiRequest{
	public TextBookRankListRequest(String semester, String reciteType,int pageSize,int pageOffset){
		super();
		setMethod(1);
        // The two strings are joined unchanged; a pageSize of 10 and a pageOffset of 0 end the
        // query with &pageSize=10&pageOffset=0.
        setAbsoluteURI(ApiUrls.getTextbookRankedListUrl + "?semester="+semester+"&reciteType="+reciteType+"&pageSize="+pageSize+"&pageOffset="+pageOffset);
	}

	@Override
	final public Response createResponse() {
		return new ObjectResponse<TextBookRank>(TextBookRank.class);
	}
}
